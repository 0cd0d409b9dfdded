/*
 * Concrete binding for a size option cell. The root frame hides when the size is hidden, one image
 * shows for online-store-only sizes and another for unavailable ones, and the label shows the size
 * name. A selection frame and the label color reflect whether this size matches the one held in
 * the view model's stockItemState field. setBanner and setItems mark their bits and schedule a
 * rebind, and a change of stockItemState arrives through onFieldChange as bit 1. executeBindings()
 * computes each value only when a mask touching it is set, then applies the views in groups.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.product6.ProductSizeItem;
import app.product5.ProductDetailViewModel2;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a size item (banner) and a product view model (items) to a root frame, three images and a
 * label. Dirty bits: 1 is the stock state field, 2 is banner, 8 is items and 16 is the initial
 * pass. Bits 32 to 1024 are only set inside executeBindings() to record branch choices.
 */
public final class SelectableItemBinding4 extends ThreeImageBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout mRoot;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.baseLayout, 5);
    }

    public SelectableItemBinding4(@NonNull View view, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root frame, 1, 2 and 4 the images, 3 the label, and 5 the base
        // layout found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SelectableItemBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[4], (TextView) objArr[3], bindingComponent);
        ConstraintLayout baseLayout = (ConstraintLayout) objArr[5];
        // invalidateAll() below overwrites this with 16.
        this.mDirtyFlags = -1;
        this.mRoot = (FrameLayout) objArr[0];
        this.mRoot.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductSizeItem productSizeItem = this.mBanner;
        ProductDetailViewModel2 productDetailViewModel = this.mItems;
        boolean flag = false;
        String name;
        boolean isOnlineStoreOnly;
        boolean rootVisible;
        boolean unavailableVisible;
        // Mask 18 is banner (2) or initial (16). Banner-derived values are computed only then and
        // default otherwise, and the views they feed are applied under the same mask, so the
        // defaults are never written.
        if ((dirtyFlags & 18) != 0) {
            boolean hidden;
            boolean isAvailable;
            // A null banner gives a null name and all flags false, so rootVisible and
            // unavailableVisible come out true and isOnlineStoreOnly false.
            if (productSizeItem != null) {
                hidden = productSizeItem.getHidden();
                isAvailable = productSizeItem.isAvailable();
                name = productSizeItem.getName();
                isOnlineStoreOnly = productSizeItem.isOnlineStoreOnly();
            } else {
                name = null;
                hidden = false;
                isAvailable = false;
                isOnlineStoreOnly = false;
            }
            rootVisible = !hidden;
            unavailableVisible = !isAvailable;
        } else {
            name = null;
            rootVisible = false;
            unavailableVisible = false;
            isOnlineStoreOnly = false;
        }
        // Mask 27 is stock state (1), banner (2), items (8) or initial (16). The selection is
        // recomputed for any of them because the result compares the banner with the selection.
        long stockFlags = dirtyFlags & 27;
        boolean isCartEnabled;
        ProductSizeItem selectedSize;
        boolean noSelection;
        boolean hasSelection;
        if (stockFlags != 0) {
            // The cart flag is read only when items or the initial bit is set (mask 24). A
            // stock-state or banner change alone leaves it false, and it is applied only under
            // that same mask.
            isCartEnabled = (dirtyFlags & 24) != 0 && productDetailViewModel != null ? productDetailViewModel.isCartEnabled : false;
            ObservableField stockItemState;
            if (productDetailViewModel != null) {
                stockItemState = productDetailViewModel.stockItemState;
            } else {
                stockItemState = null;
            }
            // Moves listener slot 0 to the current view model's stockItemState, dropping any
            // earlier field, so set() on it reaches onFieldChange as bit 1.
            updateRegistration(0, stockItemState);
            if (stockItemState != null) {
                selectedSize = (ProductSizeItem) stockItemState.get();
            } else {
                selectedSize = null;
            }
            noSelection = selectedSize == null;
            hasSelection = selectedSize != null;
            // Bits 32 and 256 both mean a selection exists, and they gate the code comparison
            // below; 64, 128, 512 and 1024 are not read again.
            if (stockFlags != 0) {
                if (noSelection) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 27) != 0) {
                if (hasSelection) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            selectedSize = null;
            isCartEnabled = false;
            noSelection = false;
            hasSelection = false;
        }
        boolean sameCode;
        boolean notSelected;
        // Runs only when a selection exists. Example: selected code "M" and banner code "M" give
        // sameCode true and notSelected false, while banner code "L" gives notSelected true. A
        // null banner code never matches.
        if ((dirtyFlags & 288) != 0) {
            String selectedCode;
            if (selectedSize != null) {
                selectedCode = selectedSize.getCode();
            } else {
                selectedCode = null;
            }
            String code = productSizeItem != null ? productSizeItem.getCode() : null;
            if (selectedCode != null) {
                sameCode = code != null && selectedCode.contentEquals(code);
            } else {
                sameCode = false;
            }
            notSelected = (dirtyFlags & 32) != 0 ? !sameCode : false;
        } else {
            sameCode = false;
            notSelected = false;
        }
        long colorFlags = dirtyFlags & 27;
        int textColor;
        if (colorFlags != 0) {
            // With no selection, notSelected becomes true. sameCode feeds flag only when a
            // selection exists.
            if (noSelection) {
                notSelected = true;
            }
            if (hasSelection) {
                flag = sameCode;
            }
            if (colorFlags != 0) {
                if (flag) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Here flag still means this size is the selected one, giving white text when selected
            // and black otherwise. flag is then reused to hold notSelected for setGone below.
            textColor = ViewDataBinding.getColorFromResource(this.label, flag ? R.color.primary_white : R.color.primary_black);
            flag = notSelected;
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 18) != 0) {
            ViewBindingsKt.setVisible(this.mRoot, rootVisible, null, null);
            ViewBindingsKt.setVisible(this.imageOne, isOnlineStoreOnly, null, null);
            ViewBindingsKt.setVisible(this.imageThree, unavailableVisible, null, null);
            TextViewBindingAdapter.setText(this.label, name);
        }
        // The selection frame drawable is set only on the initial pass; later passes change only
        // the argument setGone receives.
        if ((dirtyFlags & 16) != 0) {
            View selectionFrame = this.imageTwo;
            selectionFrame.setBackground(AppCompatResources.getDrawable(selectionFrame.getContext(), R.drawable.frame_selected_black));
        }
        if ((dirtyFlags & 27) != 0) {
            // Receives notSelected, which is true when there is no selection or the selection has
            // another code.
            ViewBindingsKt.setGone(this.imageTwo, flag);
            this.label.setTextColor(textColor);
        }
        if ((dirtyFlags & 24) != 0) {
            this.label.setIncludeFontPadding(isCartEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every update mask in executeBindings() (18, 16, 27, 24) includes 16, so this one bit makes the
            // next pass set every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStockItemState((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStockItemState(ObservableField observableField, int fieldId) {
        // Only field id 0, which ObservableField.set() sends, marks the stock bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing; rebinding is driven by the setters and by field changes.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void setBanner(ProductSizeItem productSizeItem) {
        this.mBanner = productSizeItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 103 matches the id setVariable routes here; setItems uses 207.
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setItems(ProductDetailViewModel2 productDetailViewModel) {
        this.mItems = productDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setBanner((ProductSizeItem) variable);
        }
        else if (207 == variableId) {
            setItems((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
