/*
 * Concrete binding for a color swatch: the checkbox is checked when its color option is the one
 * the store filter view model selects, and the foreground frame is drawn gray when it is not.
 * setOption and setStatus add bits 2 and 4 and schedule a rebind, and a set() on the observed
 * selectedColor field adds bit 1. executeBindings() refreshes both views whenever any of those
 * bits, or the initial bit 8, is pending.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.product6.ProductColor2;
import app.model.selection.StoreFilterViewModel2;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class ColorSwatchBinding extends CheckBoxBinding3 {

    /**
     * Maps a layout id to the slot mapBindings fills for it, so the view with
     * R.id.productColorImage lands at index 3 and becomes the ImageView handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout mForegroundLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.productColorImage, 3);
    }

    public ColorSwatchBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root ConstraintLayout, 1 the foreground frame, 2 the checkbox and 3
        // the color image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ColorSwatchBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatCheckBox) objArr[2], (ImageView) objArr[3]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mForegroundLayout = (FrameLayout) objArr[1];
        this.mForegroundLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during the pass then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductColor2 productColor = this.mOption;
        StoreFilterViewModel2 storeFilterViewModel = this.mStatus;
        long changedFlags = dirtyFlags & 15;
        boolean checked = false;
        Drawable drawable = null;
        if (changedFlags != 0) {
            ObservableField selectedColor;
            if (storeFilterViewModel != null) {
                selectedColor = storeFilterViewModel.selectedColor;
            } else {
                selectedColor = null;
            }
            // Moves listener slot 0 to the current status's field, or drops it when there is none,
            // so later set() calls on that field reach onFieldChange.
            updateRegistration(0, selectedColor);
            // The check compares references, not equals(). If the option is null and no color is
            // selected, or no status is set, null matches null and the swatch counts as checked.
            if (productColor == (selectedColor != null ? (ProductColor2) selectedColor.get() : null)) {
                checked = true;
            }
            // Bits 32 and 16 record which branch was taken; nothing later in this pass reads them.
            if (changedFlags != 0) {
                if (checked) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!checked) {
                // Checked swatches keep drawable null, so setForeground below clears any gray
                // frame left from an earlier unchecked state.
                drawable = AppCompatResources.getDrawable(this.mForegroundLayout.getContext(), R.drawable.frame_gray);
            }
        }
        if ((dirtyFlags & 15) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            this.mForegroundLayout.setForeground(drawable);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true tells the library the change marked the binding dirty, so it
                // schedules a rebind.
                return onChangeSelectedColor((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelectedColor(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setOption(ProductColor2 productColor2) {
        this.mOption = productColor2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setStatus(StoreFilterViewModel2 storeFilterViewModel2) {
        this.mStatus = storeFilterViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setOption((ProductColor2) variable);
        }
        else if (207 == variableId) {
            setStatus((StoreFilterViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
