/*
 * Binds a product card. A MediaBannerErData supplies six texts with colour resources and presence
 * rules, and four strings feed the image loads and content descriptions of two icons. A Boolean
 * shows or hides the price display, an Integer sets a bottom margin, and a tap on the root calls
 * onViewMoreClicked on the HomeViewModel2 with the colour option. Each setter stores its value,
 * ORs one dirty bit, notifies its property id and requests a rebind. executeBindings snapshots and
 * clears the bits, then updates only the views whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.catalogue.item.BaseProperty;
import app.catalogue.item.MediaBannerErData;
import app.home.HomeViewModel2;
import app.listener.ClickHandler;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.my.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductCardBinding15 extends ProductDetailBinding9 implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The three guidelines are found by id and placed in slots 10 to 12; the constructor reads
        // them into locals only.
        sparseIntArray.put(R.id.guidelineBottom, 10);
        sparseIntArray.put(R.id.guidelineStart, 11);
        sparseIntArray.put(R.id.guidelineEnd, 12);
    }

    public final ClickHandler clickListener;
    /**
     * The bits are: 1 sizeOption, 2 isFavorite, 4 product, 8 priceLabel, 16 name, 32 colorOption,
     * 64 count, 128 discountLabel, 256 brand and 512 invalidateAll. executeBindings also adds
     * 0x400 to 0x8000 locally as presence marks for description, productName and discountText.
     */
    public long dirtyFlags = -1L;

    public ProductCardBinding15(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private ProductCardBinding15(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[8], (TextView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (PriceView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[3]);
        Guideline guidelineBottom = (Guideline) bindings[10];
        Guideline guidelineEnd = (Guideline) bindings[12];
        Guideline guidelineStart = (Guideline) bindings[11];
        this.nameView.setTag(null);
        this.brandView.setTag(null);
        this.favoriteIcon.setTag(null);
        this.colorIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.priceDisplay.setTag(null);
        this.stockView.setTag(null);
        this.badgeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One handler with id 1 serves the root, and onClick ignores the id because it is the only
        // source.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Fills the priceLabel field, which becomes the favourite icon's content description under
     * mask 0x208.
     */
    @Override
    public final void setName(String value) {
        this.priceLabel = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Fills the discountLabel field, which becomes the colour icon's content description under
     * mask 0x280.
     */
    @Override
    public final void setBrand(String value) {
        this.discountLabel = value;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Bit 32 matches no mask in executeBindings; the value is read only when the root is tapped.
     */
    @Override
    public final void setColorOption(BaseProperty baseProperty) {
        this.colorOption = baseProperty;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * Bit 2 matches mask 0x202, which shows or hides the price display.
     */
    @Override
    public final void setIsFavorite(Boolean value) {
        this.isFavorite = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    /**
     * Bit 1 matches mask 0x201, which rebinds the six banner text views and the price display
     * colours.
     */
    @Override
    public final void setSizeOption(MediaBannerErData mediaBannerErData) {
        this.sizeOption = mediaBannerErData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    /**
     * Fills the name field, which is loaded into the favourite icon and decides its visibility
     * under mask 0x210.
     */
    @Override
    public final void setPriceLabel(String value) {
        this.name = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Fills the brand field, which is loaded into the colour icon and decides its visibility under
     * mask 0x300.
     */
    @Override
    public final void setDiscountLabel(String value) {
        this.brand = value;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    /**
     * Bit 64 matches mask 0x240, which applies the value as the price view's bottom margin.
     */
    @Override
    public final void setCount(Integer value) {
        this.count = value;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Bit 4 matches no mask in executeBindings; the model is used only by onClick.
     */
    @Override
    public final void setProduct(HomeViewModel2 homeViewModel) {
        this.product = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask below, so a full invalidation rebinds everything.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each variable is read once into a local. A setter that runs after this point leaves the
        // locals unchanged, and its dirty bit waits for the next pass.
        MediaBannerErData sizeOptionValue = this.sizeOption;
        Boolean isFavoriteValue = this.isFavorite;
        String priceLabelValue = this.priceLabel;
        String nameValue = this.name;
        Integer countValue = this.count;
        String discountLabelValue = this.discountLabel;
        String brandValue = this.brand;
        long sizeOptionDirty = dirty & 0x201L;
        boolean fallbackVisible = false;
        boolean hasProductName;
        String badgeText;
        boolean nameVisible;
        int priceDisplayColor;
        String nameText;
        int dualPriceColor;
        String discountText;
        boolean hasDiscountText;
        boolean hasDescription;
        int haloColor;
        String subTitle;
        String description;
        boolean subTitleVisible;
        String productName;
        int subTitleColor;
        int priceColor;
        if (sizeOptionDirty != 0L) {
            Integer priceColorRes;
            Integer subTitleColorRes;
            Integer dualPriceColorRes;
            Integer colorRes;
            Integer haloColorRes;
            // A null sizeOption leaves every text and colour resource null, so the colours become
            // 0 and the texts are cleared.
            if (sizeOptionValue != null) {
                colorRes = sizeOptionValue.color;
                dualPriceColorRes = sizeOptionValue.dualPriceColorRes;
                description = sizeOptionValue.description;
                subTitle = sizeOptionValue.subTitle;
                haloColorRes = sizeOptionValue.haloColorRes;
                priceColorRes = sizeOptionValue.priceColorRes;
                discountText = sizeOptionValue.discountText;
                badgeText = sizeOptionValue.badgeText;
                productName = sizeOptionValue.productName;
                subTitleColorRes = sizeOptionValue.subTitleColorRes;
                nameText = sizeOptionValue.nameText;
            } else {
                nameText = null;
                dualPriceColorRes = null;
                subTitleColorRes = null;
                description = null;
                subTitle = null;
                haloColorRes = null;
                colorRes = null;
                priceColorRes = null;
                discountText = null;
                badgeText = null;
                productName = null;
            }
            int colorResId = ViewDataBinding.safeUnbox(colorRes);
            int dualPriceColorResId = ViewDataBinding.safeUnbox(dualPriceColorRes);
            hasDescription = description != null;
            int haloColorResId = ViewDataBinding.safeUnbox(haloColorRes);
            int priceColorResId = ViewDataBinding.safeUnbox(priceColorRes);
            hasDiscountText = discountText != null;
            hasProductName = productName != null;
            int subTitleColorResId = ViewDataBinding.safeUnbox(subTitleColorRes);
            // The bits from 0x400 up record which of the nullable texts are present.
            if (sizeOptionDirty != 0L) {
                if (hasDescription) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
            if ((dirty & 0x201L) != 0L) {
                if (hasDiscountText) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
            if ((dirty & 0x201L) != 0L) {
                if (hasProductName) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
            // subTitle and nameText hide their views only when empty. A null value counts as not
            // empty, so subTitle "" hides the price view, while a null subTitle leaves it visible
            // with no text.
            boolean subTitleEmpty = subTitle != null ? subTitle.isEmpty() : false;
            boolean nameEmpty;
            if (nameText != null) {
                nameEmpty = nameText.isEmpty();
            } else {
                nameEmpty = false;
            }
            // Each non-zero resource id is resolved through the root view's context. An id of 0,
            // including one unboxed from null, yields colour 0 without a lookup.
            priceDisplayColor = colorResId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), colorResId) : 0;
            dualPriceColor = dualPriceColorResId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), dualPriceColorResId) : 0;
            haloColor = haloColorResId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), haloColorResId) : 0;
            priceColor = priceColorResId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), priceColorResId) : 0;
            subTitleColor = subTitleColorResId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), subTitleColorResId) : 0;
            subTitleVisible = !subTitleEmpty;
            nameVisible = !nameEmpty;
        } else {
            // These defaults are never applied, because every use below is behind mask 0x201.
            dualPriceColor = 0;
            haloColor = 0;
            subTitleColor = 0;
            nameVisible = false;
            hasDescription = false;
            hasDiscountText = false;
            priceDisplayColor = 0;
            priceColor = 0;
            subTitleVisible = false;
            hasProductName = false;
            nameText = null;
            discountText = null;
            description = null;
            productName = null;
            subTitle = null;
            badgeText = null;
        }
        long favoriteDirty = dirty & 0x202L;
        boolean favoriteVisible;
        if (favoriteDirty != 0L) {
            // A null isFavorite unboxes to false, which hides the price display.
            favoriteVisible = ViewDataBinding.safeUnbox(isFavoriteValue);
        } else {
            favoriteVisible = false;
        }
        long priceLabelDirty = dirty & 0x208L;
        long nameDirty = dirty & 0x210L;
        boolean nameImageVisible;
        if (nameDirty != 0L) {
            // Only an empty string hides the icon; null is treated as non-empty, so the icon stays
            // visible.
            nameImageVisible = !(nameValue != null ? nameValue.isEmpty() : false);
        } else {
            nameImageVisible = false;
        }
        long countDirty = dirty & 0x240L;
        int countMargin;
        if (countDirty != 0L) {
            // A null count gives a margin of 0.
            countMargin = ViewDataBinding.safeUnbox(countValue);
        } else {
            countMargin = 0;
        }
        long discountLabelDirty = dirty & 0x280L;
        long brandDirty = dirty & 0x300L;
        boolean brandImageVisible = brandDirty != 0L ? !(brandValue != null ? brandValue.isEmpty() : false) : false;
        // Each of these three is true only when its present bit was set above and the text is
        // non-empty.
        boolean productNameNotEmpty =
                (dirty & 0x2000L) != 0L ? !(productName != null ? productName.isEmpty() : false) : false;
        boolean discountTextNotEmpty =
                (dirty & 0x8000L) != 0L ? !(discountText != null ? discountText.isEmpty() : false) : false;
        boolean descriptionNotEmpty =
                (dirty & 0x800L) != 0L ? !(description != null ? description.isEmpty() : false) : false;
        long sizeOptionBindDirty = dirty & 0x201L;
        boolean productNameVisible;
        boolean discountVisible;
        boolean descriptionVisible;
        if (sizeOptionBindDirty != 0L) {
            // For example, a null description sets 0x400, so descriptionNotEmpty stays false and
            // brandView hides. An empty description sets 0x800, but isEmpty still hides the view,
            // while a non-empty one shows it. productName and discountText follow the same path,
            // with fallbackVisible (false) used when discountText is null.
            productNameVisible = !hasProductName ? false : productNameNotEmpty;
            discountVisible = hasDiscountText ? discountTextNotEmpty : fallbackVisible;
            descriptionVisible = !hasDescription ? false : descriptionNotEmpty;
        } else {
            productNameVisible = false;
            descriptionVisible = false;
            discountVisible = false;
        }
        // Under mask 0x201 each view takes a text and a colour. nameView gets nameText with the
        // halo colour, brandView gets description and priceView gets subTitle. discountView gets
        // discountText with the price colour, stockView gets productName and badgeView gets
        // badgeText. description, productName and badgeText all use the dual price colour, and the
        // price display takes both colours.
        if (sizeOptionBindDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
            this.nameView.setTextColor(haloColor);
            ViewBindingsKt.animateVisibility(this.nameView, nameVisible, null, null);
            TextViewBindingAdapter.setText(this.brandView, description);
            this.brandView.setTextColor(dualPriceColor);
            ViewBindingsKt.animateVisibility(this.brandView, descriptionVisible, null, null);
            TextViewBindingAdapter.setText(this.priceView, subTitle);
            this.priceView.setTextColor(subTitleColor);
            ViewBindingsKt.animateVisibility(this.priceView, subTitleVisible, null, null);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            this.discountView.setTextColor(priceColor);
            ViewBindingsKt.animateVisibility(this.discountView, discountVisible, null, null);
            PriceView.setColor(this.priceDisplay, priceDisplayColor);
            PriceView.setPriceColor(this.priceDisplay, priceColor, null, null);
            TextViewBindingAdapter.setText(this.stockView, productName);
            this.stockView.setTextColor(dualPriceColor);
            ViewBindingsKt.animateVisibility(this.stockView, productNameVisible, null, null);
            // badgeView gets text and colour but no visibility call here.
            TextViewBindingAdapter.setText(this.badgeView, badgeText);
            this.badgeView.setTextColor(dualPriceColor);
        }
        // Content descriptions need API level 4, hence the SDK check on both icon descriptions.
        if (priceLabelDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.favoriteIcon.setContentDescription(priceLabelValue);
        }
        if (nameDirty != 0L) {
            // The same string is both passed to loadImage for the icon and checked for emptiness
            // to decide the icon's visibility.
            ViewBindingsKt.loadImage(this.favoriteIcon, nameValue, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.favoriteIcon, nameImageVisible, null, null);
        }
        if (discountLabelDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.colorIcon.setContentDescription(discountLabelValue);
        }
        if (brandDirty != 0L) {
            ViewBindingsKt.loadImage(this.colorIcon, brandValue, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.colorIcon, brandImageVisible, null, null);
        }
        if ((dirty & 512) != 0) {
            // The click handler is attached only on a full invalidation; it is final and never
            // needs replacing.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (countDirty != 0) {
            // count is passed unchanged as the margin value, so a count of 12 gives the price view
            // a bottom margin of 12.
            ViewBindingsKt.setBottomMargin(this.priceView, countMargin);
        }
        if (favoriteDirty != 0) {
            ViewBindingsKt.animateVisibility(this.priceDisplay, favoriteVisible, null, null);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // colorOption may be null and is passed through as it is when a product is present; a tap
        // with no product does nothing.
        HomeViewModel2 productValue = this.product;
        BaseProperty colorOptionValue = this.colorOption;
        boolean hasProduct = productValue != null;
        if (hasProduct) {
            productValue.onViewMoreClicked(colorOptionValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id calls the setter that notifies that same id. The cast throws ClassCastException
        // if the value has another type, and unknown ids return false.
        if (3 == variableId) {
            setName((String) variable);
        } else if (4 == variableId) {
            setBrand((String) variable);
        } else if (35 == variableId) {
            setColorOption((BaseProperty) variable);
        } else if (102 == variableId) {
            setIsFavorite((Boolean) variable);
        } else if (103 == variableId) {
            setSizeOption((MediaBannerErData) variable);
        } else if (114 == variableId) {
            setPriceLabel((String) variable);
        } else if (115 == variableId) {
            setDiscountLabel((String) variable);
        } else if (126 == variableId) {
            setCount((Integer) variable);
        } else if (211 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
