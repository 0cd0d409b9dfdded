/*
 * Binds a color chip from four values stored by setFavorite, setAvailable, setStore and
 * setProduct, which set dirty bits 0x8, 0x2, 0x4 and 0x10; invalidateAll() sets 0x20, and a change
 * in product.colorItemState sets 0x1 through onFieldChange(). executeBindings() turns isFavorite
 * and isAvailable into the chip's start and end margins. It shows chipCard and secondaryIcon only
 * when the product's selected color has the same colorCode as this chip's store item, and it
 * touches only the groups whose bits were set since the last pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.product6.ProductColorItem;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class ProductColorChipBinding extends StoreBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout chipLayout;
    @NonNull
    public final CardView chipCard;

    static {
        viewIds.put(R.id.productColorImage, 3);
    }

    public ProductColorChipBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings returns four slots: 0 is the root ConstraintLayout, 1 the CardView, and 2
        // and 3 the two ImageViews handed to the superclass.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ProductColorChipBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[2]);
        chipLayout = (ConstraintLayout) bindings[0];
        chipLayout.setTag(null);
        chipCard = (CardView) bindings[1];
        chipCard.setTag(null);
        secondaryIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isAvailable = this.isAvailable;
        ProductColorItem store = this.store;
        Boolean isFavorite = this.isFavorite;
        ProductDetailViewModel2 product = this.product;
        // Mask 0x22 reruns the end margin when isAvailable changes (0x2) or on a full rebind
        // (0x20). Example: isAvailable true gives m_spacing, while false or null (safeUnbox yields
        // false) gives space_between_color_chips.
        long availableDirty = dirtyFlags & 0x22L;
        float startMargin = 0.0F;
        float endMargin;
        if (availableDirty != 0L) {
            boolean available = ViewDataBinding.safeUnbox(isAvailable);
            if (availableDirty != 0L) {
                // Bits 0x400 and 0x800 here, like 0x40 and 0x80 below, only record the branch
                // taken in this local copy; no later test in this method reads them.
                dirtyFlags |= available ? 2048L : 1024L;
            }
            endMargin = available ? chipLayout.getResources().getDimension(R.dimen.m_spacing)
                    : chipLayout.getResources().getDimension(R.dimen.space_between_color_chips);
        } else {
            endMargin = 0.0F;
        }
        // Mask 0x28 does the same for the start margin from isFavorite (0x8), choosing between the
        // same two dimensions.
        long favoriteDirty = dirtyFlags & 0x28L;
        if (favoriteDirty != 0L) {
            boolean favorite = ViewDataBinding.safeUnbox(isFavorite);
            if (favoriteDirty != 0L) {
                dirtyFlags |= favorite ? 128L : 64L;
            }
            startMargin = favorite ? chipLayout.getResources().getDimension(R.dimen.m_spacing)
                    : chipLayout.getResources().getDimension(R.dimen.space_between_color_chips);
        }
        // Mask 0x35 covers colorItemState (0x1), store (0x4), product (0x10) and a full rebind,
        // since a change to any of them can change whether this chip matches the selected color.
        long selectionDirty = dirtyFlags & 0x35L;
        boolean selected = false;
        ProductColorItem selectedColor;
        boolean hasSelectedColor;
        if (selectionDirty != 0L) {
            ObservableField colorItemState;
            if (product != null) {
                colorItemState = product.colorItemState;
            } else {
                colorItemState = null;
            }
            // Registering slot 0 ties onFieldChange()'s fieldId 0 to the current product's
            // colorItemState; passing null drops the registration when there is no product.
            updateRegistration(0, colorItemState);
            if (colorItemState != null) {
                selectedColor = (ProductColorItem) colorItemState.get();
            } else {
                selectedColor = null;
            }
            hasSelectedColor = selectedColor != null;
            if (selectionDirty != 0L) {
                if (hasSelectedColor) {
                    // 0x200 marks that a selected color exists, which is the only case in which
                    // the colorCode comparison below runs.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            selectedColor = null;
            hasSelectedColor = false;
        }
        boolean sameColor;
        if ((dirtyFlags & 0x200L) != 0L) {
            String selectedCode;
            if (selectedColor != null) {
                selectedCode = selectedColor.colorCode;
            } else {
                selectedCode = null;
            }
            String storeCode = store != null ? store.colorCode : null;
            // A null selected colorCode counts as no match, and a null store only makes equals()
            // return false. Example: selected code and store code equal to the same string give
            // sameColor true.
            if (selectedCode != null) {
                sameColor = selectedCode.equals(storeCode);
            } else {
                sameColor = false;
            }
        } else {
            sameColor = false;
        }
        long visibilityDirty = dirtyFlags & 0x35L;
        // selected stays false unless a selected color exists and matches, so with no product or
        // no selection both views are animated hidden.
        if (visibilityDirty != 0L && hasSelectedColor) {
            selected = sameColor;
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindingsKt.setStartMargin(chipLayout, startMargin);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            ViewBindingsKt.setEndMargin(chipLayout, endMargin);
        }
        if (visibilityDirty != 0L) {
            ViewBindingsKt.animateVisibility(chipCard, selected, null, null);
            ViewBindingsKt.animateVisibility(secondaryIcon, selected, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in all three masks of executeBindings(), so a full rebind recomputes both
            // margins and the visibility.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int childIndex) {
        boolean changed = false;
        // Only fieldId 0, the colorItemState registration, is handled; a change with childIndex 0
        // sets bit 0x1 and returns true so the library schedules a rebind.
        if (fieldId != 0) {
            return false;
        }
        ObservableField colorItemState = (ObservableField) observable;
        if (childIndex == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setFavorite(Boolean Favorite) {
        isFavorite = Favorite;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setAvailable(Boolean Available) {
        isAvailable = Available;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void setStore(ProductColorItem Store) {
        store = Store;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setProduct(ProductDetailViewModel2 Product) {
        product = Product;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    /**
     * Variable ids 75, 86, 103 and 207 go to setFavorite, setAvailable, setStore and setProduct;
     * any other id returns false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (86 == variableId) {
            setAvailable((Boolean) variable);
        }
        else if (103 == variableId) {
            setStore((ProductColorItem) variable);
        }
        else if (207 == variableId) {
            setProduct((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
