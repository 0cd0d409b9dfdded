/*
 * Binds a product tile. The image, name, prices, badge, size and color labels come from a
 * NewImagePlusTextData, layout adjustments come from a HomeViewModel2 and a favorite flag, and a
 * tap on the item layout calls the product model with the stock info. Each setter, or setVariable,
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings computes
 * values only for the groups whose bits are set and then writes the views. No observables are
 * registered, so the views change only through these setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewAttributeAdapter;
import app.binding2.ViewBindingsKt;
import app.catalogue.item.BaseProperty;
import app.catalogue.item.NewImagePlusTextData;
import app.home.HomeViewModel2;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;

public final class ProductDetailBinding4 extends ProductInfoBinding4 implements ClickHandler.Listener {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bits: 0x1 sizeInfo, 0x2 product, 0x4 favorite, 0x8 stockInfo, 0x10 full invalidation; higher
     * bits are set during a pass from computed conditions.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout itemLayout;
    // listeners
    public final ClickHandler mCallback1;

    static {
        // Indices 9 and 10 are found by mapBindings but receive no bindings.
        sViewIds.put(R.id.vertical_guideline, 9);
        sViewIds.put(R.id.text_info_container, 10);
    }

    public ProductDetailBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private ProductDetailBinding4(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5]
            , (ImageView) bindings[2], (TextView) bindings[4]
            , (TextView) bindings[8], (TextView) bindings[3]
            , (TextView) bindings[6], (TextView) bindings[7]
            );
        this.nameText.setTag(null);
        this.image.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.badgeText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every group mask includes it, so the first pass fills all
                // views and attaches the item click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick() {
        // Clears the size info instead of storing a value, so the next pass blanks the name,
        // prices, badge and image, and the text views stay visible because their fields are null.
        this.sizeInfo = null;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public final void setProduct(HomeViewModel2 Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public final void setFavorite(Boolean Favorite) {
        this.favorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setStockInfo(BaseProperty StockInfo) {
        // stockInfo feeds no view, and bit 0x8 matches no mask in executeBindings. The value is
        // used only at tap time in onClick.
        this.stockInfo = StockInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever arrives here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewImagePlusTextData sizeInfo = this.sizeInfo;
        HomeViewModel2 product = this.product;
        Boolean favorite = this.favorite;
        // 0x11 combines the sizeInfo and full-invalidation bits.
        long sizeInfoDirtyFlags = dirtyFlags & 0x11L;
        float badgeTextBottomMargin;
        String sizeInfoOldPrice;
        boolean colorTextVisible;
        float colorTextTopMargin;
        String sizeInfoBadge;
        String sizeInfoPrice;
        int oldPriceTextColor;
        boolean badgeTextVisible;
        boolean sizeTextVisible;
        String sizeInfoImageUrl;
        boolean oldPriceTextVisible;
        String sizeInfoName;
        boolean nameTextVisible;
        int labelTextColor;

        if (sizeInfoDirtyFlags != 0) {
            Integer sizeInfoOldPriceColorRes;
            String sizeInfoColorLabel;
            Integer sizeInfoLabelColorRes;
            String sizeInfoSizeLabel;
            if (sizeInfo != null) {
                sizeInfoImageUrl = sizeInfo.imageUrl;
                sizeInfoOldPriceColorRes = sizeInfo.oldPriceColorRes;
                sizeInfoColorLabel = sizeInfo.colorLabel;
                sizeInfoName = sizeInfo.name;
                sizeInfoLabelColorRes = sizeInfo.labelColorRes;
                sizeInfoPrice = sizeInfo.price;
                sizeInfoOldPrice = sizeInfo.oldPrice;
                sizeInfoBadge = sizeInfo.badge;
                sizeInfoSizeLabel = sizeInfo.sizeLabel;
            } else {
                sizeInfoSizeLabel = null;
                sizeInfoPrice = null;
                sizeInfoOldPrice = null;
                sizeInfoBadge = null;
                sizeInfoLabelColorRes = null;
                sizeInfoOldPriceColorRes = null;
                sizeInfoColorLabel = null;
                sizeInfoName = null;
                sizeInfoImageUrl = null;
            }
            // safeUnbox turns a null resource id into 0, which leaves the color at 0 instead of
            // being looked up.
            int oldPriceColorRes = safeUnbox(sizeInfoOldPriceColorRes);
            int labelColorRes = safeUnbox(sizeInfoLabelColorRes);
            // A null string counts as not empty, so only an empty string hides its view; a null
            // label leaves the view visible with no text.
            boolean sizeInfoColorLabelIsEmpty = sizeInfoColorLabel != null ? sizeInfoColorLabel.isEmpty() : false;
            boolean sizeInfoNameIsEmpty = sizeInfoName != null ? sizeInfoName.isEmpty() : false;
            boolean sizeInfoOldPriceIsEmpty = sizeInfoOldPrice != null ? sizeInfoOldPrice.isEmpty() : false;
            boolean sizeInfoBadgeIsEmpty = sizeInfoBadge != null ? sizeInfoBadge.isEmpty() : false;
            boolean sizeInfoSizeLabelIsEmpty;
            if (sizeInfoSizeLabel != null) {
                sizeInfoSizeLabelIsEmpty = sizeInfoSizeLabel.isEmpty();
            } else {
                sizeInfoSizeLabelIsEmpty = false;
            }
            // Non-zero resource ids are resolved against the root view's context.
            oldPriceTextColor = oldPriceColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), oldPriceColorRes) : 0;
            labelTextColor = labelColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), labelColorRes) : 0;
            colorTextVisible = !sizeInfoColorLabelIsEmpty;
            nameTextVisible = !sizeInfoNameIsEmpty;
            oldPriceTextVisible = !sizeInfoOldPriceIsEmpty;
            badgeTextVisible = !sizeInfoBadgeIsEmpty;
            sizeTextVisible = !sizeInfoSizeLabelIsEmpty;
            if (sizeInfoDirtyFlags != 0) {
                dirtyFlags |= colorTextVisible ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= oldPriceTextVisible ? 256L : 128L;
            }
            // For example, colorLabel "Red" gives a top margin of xxs_spacing, while an empty
            // colorLabel gives no_spacer and hides the text.
            colorTextTopMargin = colorText.getResources()
                    .getDimension(colorTextVisible ? R.dimen.xxs_spacing : R.dimen.no_spacer);
            // The badge sits xxs_spacing above the old price when the old price is shown;
            // otherwise it gets no_space.
            if (oldPriceTextVisible) {
                badgeTextBottomMargin = badgeText.getResources().getDimension(R.dimen.xxs_spacing);
            } else {
                badgeTextBottomMargin = badgeText.getResources().getDimension(R.dimen.no_space);
            }
        } else {
            badgeTextBottomMargin = 0.0F;
            badgeTextVisible = false;
            sizeTextVisible = false;
            sizeInfoPrice = null;
            oldPriceTextColor = 0;
            sizeInfoOldPrice = null;
            sizeInfoBadge = null;
            labelTextColor = 0;
            sizeInfoName = null;
            nameTextVisible = false;
            oldPriceTextVisible = false;
            sizeInfoImageUrl = null;
            colorTextVisible = false;
            colorTextTopMargin = 0.0F;
        }
        boolean productIsStoreModeEnabled;
        // Store mode is read only when the product or full-invalidation bit is set, and a null
        // product gives false.
        if ((dirtyFlags & 0x12L) != 0 && product != null) {
            productIsStoreModeEnabled = product.isStoreModeEnabled;
        } else {
            productIsStoreModeEnabled = false;
        }
        long favoriteDirtyFlags = dirtyFlags & 0x14L;
        float containerStartMargin;
        if (favoriteDirtyFlags != 0) {
            // safeUnbox turns a null favorite into false, so null behaves like not favorite.
            boolean favoriteValue = safeUnbox(favorite);
            if (favoriteDirtyFlags != 0) {
                dirtyFlags |= favoriteValue ? 64L : 32L;
            }
            // Favorite items get no start margin and others get l_spacing. For example,
            // setFavorite(null) sets 0x4, favoriteValue is false and the container start margin
            // becomes l_spacing.
            if (favoriteValue) {
                containerStartMargin = container.getResources().getDimension(R.dimen.no_space);
            } else {
                containerStartMargin = container.getResources().getDimension(R.dimen.l_spacing);
            }
        } else {
            containerStartMargin = 0.0F;
        }
        // batch finished

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, sizeInfoName);
            ViewBindingsKt.animateVisibility(this.nameText, nameTextVisible, null, null);
            // When sizeInfo is null, a null URL is passed to loadImage with the same fixed
            // options.
            ViewBindingsKt.loadImage(this.image, sizeInfoImageUrl, false, null, false, false
                , null);
            TextViewBindingAdapter.setText(this.priceText, sizeInfoPrice);
            TextViewBindingAdapter.setText(this.oldPriceText, sizeInfoOldPrice);
            this.oldPriceText.setTextColor(oldPriceTextColor);
            ViewBindingsKt.animateVisibility(this.oldPriceText, oldPriceTextVisible, null, null);
            ViewBindingsKt.setBottomMargin(this.badgeText, badgeTextBottomMargin);
            TextViewBindingAdapter.setText(this.badgeText, sizeInfoBadge);
            ViewBindingsKt.animateVisibility(this.badgeText, badgeTextVisible, null, null);
            this.sizeText.setTextColor(labelTextColor);
            ViewBindingsKt.animateVisibility(this.sizeText, sizeTextVisible, null, null);
            ViewBindingsKt.setTopMargin(this.colorText, colorTextTopMargin);
            this.colorText.setTextColor(labelTextColor);
            ViewBindingsKt.animateVisibility(this.colorText, colorTextVisible, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Font padding on the secondary texts is on only in store mode.
            this.oldPriceText.setIncludeFontPadding(productIsStoreModeEnabled);
            this.badgeText.setIncludeFontPadding(productIsStoreModeEnabled);
            this.sizeText.setIncludeFontPadding(productIsStoreModeEnabled);
            this.colorText.setIncludeFontPadding(productIsStoreModeEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewAttributeAdapter.setStartMargin(this.container, containerStartMargin);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once per full invalidation; the handler reads product and stockInfo at tap
            // time.
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        HomeViewModel2 product = this.product;
        BaseProperty stockInfo = this.stockInfo;
        boolean productJavaLangObjectNull = false;

        productJavaLangObjectNull = (product) != (null);
        // Without a product the tap is ignored; stockInfo may still be null when it is passed.
        if (productJavaLangObjectNull) {
            product.onViewMoreClicked(stockInfo);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setProduct((HomeViewModel2) variable);
        }
        else if (75 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (36 == variableId) {
            setStockInfo((BaseProperty) variable);
        }
        else if (103 == variableId) {
            // sizeInfo has no setter, so this branch repeats the setter steps inline: store the
            // value, mark 0x1, notify id 103 and request a rebind.
            this.sizeInfo = (NewImagePlusTextData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(103);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
