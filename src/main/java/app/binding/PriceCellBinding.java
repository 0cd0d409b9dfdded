/*
 * Turns a MediaBannerLayoutData and six loose values into the texts, colors, visibilities and
 * images of a price cell. Each setter stores its value, marks one bit, announces a property id and
 * requests a rebind. setVariable routes the seven ids 3, 4, 102, 103, 114, 115 and 126 to those
 * setters. executeBindings takes and clears the bits under the lock, derives values for each group
 * whose bit or the full-rebind bit 0x80 is set, then writes only those groups to views. The price
 * data drives seven text views at once, and availability controls both priceView and the discount
 * label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding2.ViewBindingsKt;
import app.cms.layout.MediaBannerLayoutData;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a price cell. Dirty bits: price 0x1, available 0x2, brandName field 0x4, title field 0x8,
 * quantityValue 0x10, discountText field 0x20, subtitle field 0x40, and 0x80 for a full rebind.
 * Bits 0x100 to 0x800 are set only in executeBindings()'s local copy, to record derived flags.
 */
public final class PriceCellBinding extends PriceInfoBinding2 {

    /**
     * The three guidelines carry no bindings, so they are mapped by view id into slots 10 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.guidelineBottom, 10);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.guidelineStart, 11);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.guidelineEnd, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x80 before the first
     * bind.
     */
    public long mDirtyFlags = -1L;

    public PriceCellBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Thirteen slots and no includes; the private constructor casts views out of fixed
        // indices.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private PriceCellBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] argv) {
        // Slot layout: 0 root, 1 and 2 the two image views, 3 to 9 text views and the price view,
        // 10 to 12 the guidelines.
        super(bindingComponent, view, (TextView) argv[8], (TextView) argv[5], (ImageView) argv[1], (ImageView) argv[2], (TextView) argv[9],
                (TextView) argv[7], (PriceView) argv[6], (TextView) argv[4], (TextView) argv[3]);
        TextView tv1 = (TextView) argv[8];
        TextView tv2 = (TextView) argv[5];
        Guideline guidelineBottom = (Guideline) argv[10];
        Guideline guidelineEnd = (Guideline) argv[12];
        Guideline guidelineStart = (Guideline) argv[11];


        titleView.setTag(null);
        subtitleView.setTag(null);

        thumbnail.setTag(null);
        flagIcon.setTag(null);
        ((ConstraintLayout) argv[0]).setTag(null);

        brandView.setTag(null);
        discountView.setTag(null);
        priceView.setTag(null);
        quantityView.setTag(null);
        availabilityView.setTag(null);

        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Setter names and field names differ: setTitle fills brandName, setBrandName fills title,
        // setSubtitle fills discountText, setDiscountText fills subtitle.
        MediaBannerLayoutData price = this.price;
        Boolean available = this.available;
        String brandName = this.brandName;
        String title = this.title;
        Integer quantityValue = this.quantity;
        String discountText = this.discountText;
        String subtitle = this.subtitle;

        // 0x81 is the price bit plus full rebind; only then is the price data read and its colors
        // resolved.
        long priceFlags = dirtyFlags & 0x81L;
        boolean hasProductName;
        int modelNameColor;
        boolean showModelName;
        boolean showCopyright;
        String modelName;
        String availabilityText;
        int descriptionTextColor;
        String description;
        String copyrightText;
        String productName;
        int priceTextColor;
        int copyrightTextColor;
        String priceLabel;
        int dualPriceOriginalTextColor;
        if (priceFlags != 0L) {
            Integer modelNameColorRes;
            Integer dualPriceOriginalTextColorRes;
            Integer priceTextColorRes;
            Integer descriptionTextColorRes;
            Integer copyrightTextColorRes;
            // A null price leaves every string and color resource null, which then flows through
            // the same derivations as real values.
            if (price != null) {
                descriptionTextColorRes = price.getTextColor();
                description = price.getDescription();
                modelName = price.getModelName();
                copyrightTextColorRes = price.getCopyrightTextColor();
                priceLabel = price.getPriceLabel();
                availabilityText = price.getTitle();
                productName = price.getProductName();
                modelNameColorRes = price.getModelNameColor();
                copyrightText = price.getCopyrightText();
                dualPriceOriginalTextColorRes = price.getDualPriceOriginalTextColor();
                priceTextColorRes = price.getPriceTextColor();
            } else {
                productName = null;
                priceTextColorRes = null;
                copyrightTextColorRes = null;
                description = null;
                descriptionTextColorRes = null;
                modelName = null;
                availabilityText = null;
                priceLabel = null;
                modelNameColorRes = null;
                copyrightText = null;
                dualPriceOriginalTextColorRes = null;
            }
            // safeUnbox maps a null Integer to 0, and a 0 id yields color 0 without a resource
            // lookup. Example: getTextColor() returns null, descriptionTextColorId is 0 and
            // descriptionTextColor is 0.
            int descriptionTextColorId = ViewDataBinding.safeUnbox(descriptionTextColorRes);
            int copyrightTextColorId = ViewDataBinding.safeUnbox(copyrightTextColorRes);
            hasProductName = productName != null;
            int modelNameColorId = ViewDataBinding.safeUnbox(modelNameColorRes);
            int dualPriceOriginalTextColorId = ViewDataBinding.safeUnbox(dualPriceOriginalTextColorRes);
            int priceTextColorId = ViewDataBinding.safeUnbox(priceTextColorRes);
            if (priceFlags != 0L) {
                dirtyFlags = dirtyFlags | (hasProductName ? 0x800L : 0x400L);
            }
            // A null string counts as not empty here. Example: modelName null makes modelNameEmpty
            // false and showModelName true; only "" hides it.
            boolean modelNameEmpty = modelName != null ? modelName.isEmpty() : false;
            boolean copyrightTextEmpty = copyrightText != null ? copyrightText.isEmpty() : false;
            descriptionTextColor = descriptionTextColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), descriptionTextColorId) : 0;
            copyrightTextColor = copyrightTextColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), copyrightTextColorId) : 0;
            modelNameColor = modelNameColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), modelNameColorId) : 0;
            dualPriceOriginalTextColor = dualPriceOriginalTextColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), dualPriceOriginalTextColorId) : 0;
            priceTextColor = priceTextColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), priceTextColorId) : 0;
            showModelName = !modelNameEmpty;
            showCopyright = !copyrightTextEmpty;
        } else {
            descriptionTextColor = 0;
            copyrightTextColor = 0;
            copyrightText = null;
            productName = null;
            modelNameColor = 0;
            showCopyright = false;
            modelName = null;
            description = null;
            priceTextColor = 0;
            dualPriceOriginalTextColor = 0;
            priceLabel = null;
            showModelName = false;
            hasProductName = false;
            availabilityText = null;
        }

        // 0x83 includes the price bit, so setPrice also reruns the availability derivation. A null
        // available unboxes to false and sets local bit 0x100; true sets 0x200.
        long availableFlags = dirtyFlags & 0x83L;
        boolean isAvailable;
        if (availableFlags != 0L) {
            isAvailable = ViewDataBinding.safeUnbox(available);
            if (availableFlags != 0L) {
                dirtyFlags = dirtyFlags | (isAvailable ? 0x200L : 0x100L);
            }
        } else {
            isAvailable = false;
        }

        long brandNameFlags = dirtyFlags & 0x84L;
        long titleFlags = dirtyFlags & 0x88L;
        // The thumbnail is shown when title is null or non-empty and hidden only for "", and the
        // value is computed only when bit 0x8 or a full rebind is set.
        boolean showThumbnail = titleFlags != 0L ? !(title != null ? title.isEmpty() : false) : false;
        long quantityFlags = dirtyFlags & 0x90L;
        int quantity;
        if (quantityFlags != 0L) {
            // A null quantity becomes 0.
            quantity = ViewDataBinding.safeUnbox(quantityValue);
        } else {
            quantity = 0;
        }
        long discountTextFlags = dirtyFlags & 0xa0L;
        long subtitleFlags = dirtyFlags & 0xc0L;
        boolean showFlagIcon = subtitleFlags != 0L ? !(subtitle != null ? subtitle.isEmpty() : false) : false;

        boolean hasPriceLabel;
        // Bit 0x200 is set only when isAvailable is true, so a price label is looked at only for
        // an available item. A null label counts as present.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (price != null) {
                priceLabel = price.getPriceLabel();
            }
            hasPriceLabel = !(priceLabel != null ? priceLabel.isEmpty() : false);
        } else {
            hasPriceLabel = false;
        }
        // This needs productName non-null (local bit 0x800) and non-empty. Example: "X" gives
        // true, "" gives false, null gives false.
        boolean showProductName = (dirtyFlags & 0x800L) != 0L
                ? !(productName != null ? productName.isEmpty() : false) : false;
        long availablePriceFlags = dirtyFlags & 0x83L;
        // The discount label shows only when available is true and hasPriceLabel holds. Example:
        // available true with priceLabel "" gives false, and available null gives false.
        boolean showPriceLabel = availablePriceFlags != 0L ? (!isAvailable ? false : hasPriceLabel) : false;
        long priceDataFlags = dirtyFlags & 0x81L;
        // Forces the product name hidden when the price group was not recomputed or productName is
        // null.
        if (priceDataFlags == 0L || !hasProductName) {
            showProductName = false;
        }

        // descriptionTextColor is shared by subtitleView, quantityView and availabilityView, and
        // dualPriceOriginalTextColor by discountView and priceView.
        if (priceDataFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, copyrightText);
            titleView.setTextColor(copyrightTextColor);
            ViewBindingsKt.animateVisibility(titleView, showCopyright, null, null);
            TextViewBindingAdapter.setText(subtitleView, description);
            subtitleView.setTextColor(descriptionTextColor);
            TextViewBindingAdapter.setText(brandView, modelName);
            brandView.setTextColor(modelNameColor);
            ViewBindingsKt.animateVisibility(brandView, showModelName, null, null);
            TextViewBindingAdapter.setText(discountView, priceLabel);
            discountView.setTextColor(dualPriceOriginalTextColor);
            PriceView.a(priceView, priceTextColor);
            PriceView.e(priceView, dualPriceOriginalTextColor, null, null);
            TextViewBindingAdapter.setText(quantityView, productName);
            quantityView.setTextColor(descriptionTextColor);
            ViewBindingsKt.animateVisibility(quantityView, showProductName, null, null);
            TextViewBindingAdapter.setText(availabilityView, availabilityText);
            availabilityView.setTextColor(descriptionTextColor);
        }
        // brandName, stored by setTitle, becomes the thumbnail's content description, written only
        // when the build SDK level is at least 4.
        if (brandNameFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            thumbnail.setContentDescription(brandName);
        }
        if (titleFlags != 0L) {
            ViewBindingsKt.loadImage(thumbnail, title, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(thumbnail, showThumbnail, null, null);
        }
        if (discountTextFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            flagIcon.setContentDescription(discountText);
        }
        if (subtitleFlags != 0L) {
            ViewBindingsKt.loadImage(flagIcon, subtitle, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(flagIcon, showFlagIcon, null, null);
        }
        // The quantity, 0 when null, is passed to snap with brandView.
        if (quantityFlags != 0L) {
            ViewBindingsKt.snap(brandView, quantity);
        }
        if (availablePriceFlags != 0L) {
            ViewBindingsKt.animateVisibility(discountView, showPriceLabel, null, null);
        }
        // Mask 0x82 is the available bit plus full rebind, so priceView is shown only when
        // available is true, and a price change alone does not re-run this.
        if ((dirtyFlags & 0x82L) != 0L) {
            ViewBindingsKt.animateVisibility(priceView, isAvailable, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked; it holds no child bindings.
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x80, which every group mask in executeBindings contains.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int value) {
        // No observable fields are registered, so field changes never mark work.
        return false;
    }

    @Override
    public final void setTitle(String str) {
        // The value goes to brandName, used only as the thumbnail's content description; bit 0x4
        // and property id 3 follow.
        this.brandName = str;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(3);

        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        // The value goes to discountText, the flag icon's content description.
        this.discountText = str;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(4);

        requestRebind();
    }

    @Override
    public final void setAvailable(Boolean available) {
        // Bit 0x2 reruns the availability group, which controls priceView and the discount label.
        this.available = available;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(102);

        requestRebind();
    }

    @Override
    public final void setPrice(MediaBannerLayoutData price) {
        // Bit 0x1 reruns the price group and, through mask 0x83, the availability group too.
        this.price = price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(103);

        requestRebind();
    }

    @Override
    public final void setBrandName(String brandName) {
        // The value goes to title, which is the thumbnail's image source.
        this.title = brandName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(114);

        requestRebind();
    }

    @Override
    public final void setDiscountText(String discountText) {
        // The value goes to subtitle, which is the flag icon's image source.
        this.subtitle = discountText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(115);

        requestRebind();
    }

    @Override
    public final void setQuantity(Integer quantity) {
        // Bit 0x10 reruns only the snap call on brandView.
        this.quantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(126);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each branch casts variable to the setter's type, so a value of the wrong type throws
        // ClassCastException. Any id outside the seven returns false.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setSubtitle((String) variable);
        }
        else if (102 == variableId) {
            setAvailable((Boolean) variable);
        }
        else if (103 == variableId) {
            setPrice((MediaBannerLayoutData) variable);
        }
        else if (114 == variableId) {
            setBrandName((String) variable);
        }
        else if (115 == variableId) {
            setDiscountText((String) variable);
        }
        else if (126 == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
