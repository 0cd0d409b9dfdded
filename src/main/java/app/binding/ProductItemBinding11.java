/*
 * Binds one product item. It takes text, colors and visibilities from a MediaBannerErData, image
 * sources and content descriptions from plain strings, and a bottom margin from an Integer, and
 * handles a click on the root layout. Each setter stores its value, sets its own dirty bit,
 * notifies a property id and requests a rebind. executeBindings takes and clears the bits and
 * updates only the views whose bits are set. sizeModel and productModel are bound to no view;
 * onClick reads them at click time and calls productModel.onViewMoreClicked with sizeModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.catalogue.item.BaseProperty;
import app.catalogue.item.MediaBannerErData;
import app.home.HomeViewModel2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.OnClickListener;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductItemBinding11 extends ProductDetailsBinding implements OnClickListener.Listener {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guidelineBottom, 7);
        VIEWS_WITH_IDS.put(R.id.guidelineStart, 8);
        VIEWS_WITH_IDS.put(R.id.guidelineEnd, 9);
    }
    /**
     * Pending-change bits under synchronized(this): 0x1 colorModel, 0x4 productModel, 0x8 name,
     * 0x10 originalPrice, 0x20 sizeModel, 0x40 quantity, 0x80 priceText, 0x100 discountText, 0x200
     * everything. The constructor's invalidateAll replaces the all-ones start.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click listener for the root layout, built with this binding as its Listener and attached
     * only in an invalidate-all pass.
     */
    public final OnClickListener mCallback2;

    public ProductItemBinding11(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }
    private ProductItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.badgeView.setTag(null);
        this.mboundView1.setTag(null);
        this.person.setTag(null);
        this.title.setTag(null);
        // The root ConstraintLayout is slot 0 and is kept in its own field so executeBindings can
        // attach the click listener to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callback is created before invalidateAll, so the first pass, which carries bit
        // 0x200, has a listener to attach.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void setName(String arg_value) {
        this.name = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setPriceText(String arg_value) {
        this.priceText = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setSizeModel(BaseProperty arg_value) {
        this.sizeModel = arg_value;
        synchronized (this) {
            // Bit 0x20 is in none of the masks executeBindings tests, so setting sizeModel
            // triggers a pass that changes no view; the value is read in onClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    @Override
    public final void setColorModel(MediaBannerErData arg_value) {
        this.colorModel = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public final void setOriginalPrice(String arg_value) {
        this.originalPrice = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
    @Override
    public final void setDiscountText(String arg_value) {
        this.discountText = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }
    @Override
    public final void setQuantity(Integer arg_value) {
        this.quantity = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }
    @Override
    public final void setProductModel(HomeViewModel2 arg_value) {
        this.productModel = arg_value;
        synchronized (this) {
            // Like sizeModel, productModel only matters at click time; bit 0x4 selects nothing in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg_object, int arg_value) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaBannerErData colorModel = this.colorModel;
        String name = this.name;
        String originalPrice = this.originalPrice;
        Integer quantity = this.quantity;
        String priceText = this.priceText;
        String discountText = this.discountText;
        int colorModelTitleColor;
        boolean colorModelBadgeVisible;
        boolean colorModelStockVisible;
        String colorModelTitle;
        int colorModelBadgeColor;
        String colorModelStock;
        int colorModelStockColor;
        String colorModelSubtitle;
        String colorModelBadge;
        // 0x201 means colorModel or everything. All nine color-model values are derived together,
        // and a null colorModel gives null texts and color ids of 0.
        if ((dirtyFlags & 0x201L) != 0) {
            Integer titleColorRes;
            Integer badgeColorRes;
            Integer stockColorRes;
            if (colorModel != null) {
                titleColorRes = colorModel.titleColor;
                colorModelTitle = colorModel.title;
                colorModelStock = colorModel.stock;
                badgeColorRes = colorModel.badgeColor;
                colorModelSubtitle = colorModel.subtitle;
                stockColorRes = colorModel.stockColor;
                colorModelBadge = colorModel.badge;
            } else {
                colorModelBadge = null;
                colorModelSubtitle = null;
                stockColorRes = null;
                colorModelStock = null;
                titleColorRes = null;
                colorModelTitle = null;
                badgeColorRes = null;
            }
            // safeUnbox turns a null color resource into 0, and below, 0 means keep the view's
            // current text color.
            int titleColorId = ViewDataBinding.safeUnbox(titleColorRes);
            int badgeColorId = ViewDataBinding.safeUnbox(badgeColorRes);
            int stockColorId = ViewDataBinding.safeUnbox(stockColorRes);
            // A null stock counts as not empty, so stockVisible stays true; only an empty string
            // hides it. The badge follows the same rule.
            boolean colorModelStockIsEmpty = colorModelStock != null ? colorModelStock.isEmpty() : false;
            boolean colorModelBadgeIsEmpty;
            if (colorModelBadge != null) {
                colorModelBadgeIsEmpty = colorModelBadge.isEmpty();
            } else {
                colorModelBadgeIsEmpty = false;
            }
            // Example: a null titleColor gives id 0, so mboundView1 keeps its current color; a
            // non-zero id is resolved against the root view's context. subtitleView reuses this
            // title color.
            colorModelTitleColor = titleColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), titleColorId) : this.mboundView1.getCurrentTextColor();
            colorModelBadgeColor = badgeColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), badgeColorId) : this.badgeView.getCurrentTextColor();
            colorModelStockColor = stockColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), stockColorId) : this.stockView.getCurrentTextColor();
            colorModelBadgeVisible = !colorModelBadgeIsEmpty;
            colorModelStockVisible = !colorModelStockIsEmpty;
        } else {
            // These defaults only satisfy definite assignment: the block that applies them tests
            // the same 0x201 mask and is skipped as well.
            colorModelTitleColor = 0;
            colorModelBadge = null;
            colorModelSubtitle = null;
            colorModelBadgeVisible = false;
            colorModelStockColor = 0;
            colorModelStock = null;
            colorModelBadgeColor = 0;
            colorModelTitle = null;
            colorModelStockVisible = false;
        }
        // read !(originalPrice == null || originalPrice.isEmpty())
        boolean originalPriceVisible = (dirtyFlags & 0x210L) != 0 ? !(originalPrice != null ? originalPrice.isEmpty() : true) : false;
        int quantityInt0;
        if ((dirtyFlags & 0x240L) != 0) {
            // read quantity ?? 0
            quantityInt0 = ViewDataBinding.safeUnbox(quantity);
        } else {
            quantityInt0 = 0;
        }
        boolean discountTextVisible;
        // discountText follows the same null-or-empty rule, which decides the visibility of title.
        if ((dirtyFlags & 0x300L) != 0) {
            // read !(discountText == null || discountText.isEmpty())
            discountTextVisible = !(discountText != null ? discountText.isEmpty() : true);
        } else {
            discountTextVisible = false;
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.badgeView, colorModelBadge);
            this.badgeView.setTextColor(colorModelBadgeColor);
            ViewBindingsKt.animateVisibility(this.badgeView, colorModelBadgeVisible, null, null);
            TextViewBindingAdapter.setText(this.mboundView1, colorModelTitle);
            this.mboundView1.setTextColor(colorModelTitleColor);
            TextViewBindingAdapter.setText(this.stockView, colorModelStock);
            this.stockView.setTextColor(colorModelStockColor);
            ViewBindingsKt.animateVisibility(this.stockView, colorModelStockVisible, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, colorModelSubtitle);
            this.subtitleView.setTextColor(colorModelTitleColor);
        }
        // name becomes the content description of person and priceText that of title; neither is
        // shown as text.
        if ((dirtyFlags & 0x208L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            // api target 4
            this.person.setContentDescription(name);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // originalPrice is passed to loadImage for person and also decides whether person is
            // visible; discountText does the same for title below.
            ViewBindingsKt.loadImage(this.person, originalPrice, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.person, originalPriceVisible, null, null);
        }
        if ((dirtyFlags & 0x280L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            // api target 4
            this.title.setContentDescription(priceText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingsKt.loadImage(this.title, discountText, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.title, discountTextVisible, null, null);
        }
        // No setter sets 0x200; it comes from invalidateAll, so the click listener is attached
        // once per invalidation, not on each model change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
        // quantity, unboxed to 0 when null, is applied as the bottom margin of stockView rather
        // than shown as text.
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindingsKt.setBottomMargin(this.stockView, quantityInt0);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // With no child bindings, only this binding's own bits count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // the highest dirty bit forces every binding to be re-applied
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int localFieldId) {
        // Both models are read when the click happens, so the latest values set are used. A null
        // productModel makes the click do nothing, while a null sizeModel is passed on as it is.
        // localFieldId is not read.
        BaseProperty sizeModel = this.sizeModel;
        HomeViewModel2 productModel = this.productModel;
        if (productModel != null) {
            productModel.onViewMoreClicked(sizeModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each of the eight accepted ids goes to its setter; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setName((String) variable);
        }
        else if (4 == variableId) {
            setPriceText((String) variable);
        }
        else if (35 == variableId) {
            setSizeModel((BaseProperty) variable);
        }
        else if (103 == variableId) {
            setColorModel((MediaBannerErData) variable);
        }
        else if (114 == variableId) {
            setOriginalPrice((String) variable);
        }
        else if (115 == variableId) {
            setDiscountText((String) variable);
        }
        else if (126 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (211 == variableId) {
            setProductModel((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
