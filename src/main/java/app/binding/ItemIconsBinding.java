/*
 * Binds a row of five icon images inside a constraint layout to a single label string. The
 * constructor maps six views by tag, hands the five images to the base class and requests a first
 * full bind. setLabel and setVariable mark the label bit, and executeBindings uses the pending
 * bits to choose which view calls to make. Each flag access in this class holds the binding's own
 * lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

public final class ItemIconsBinding extends ImagesBinding {

    /**
     * Bit 0x1 means the label changed and bit 0x2 means a full refresh; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;

    public ItemIconsBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ItemIconsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4]);
        // Tags that mapBindings used to locate the views are cleared once the views are held.
        this.firstImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter running during the bind sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        // Only a full refresh reaches these calls; after setLabel alone the flags are 1, and 1 & 2
        // is 0, so they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingsKt.onAttachedToWindow(this.firstImage);
            ViewBindingsKt.onAttachedToWindow(this.secondImage);
            ViewBindingsKt.onAttachedToWindow(this.thirdImage);
            ViewBindingsKt.onAttachedToWindow(this.fourthImage);
            ViewBindingsKt.onAttachedToWindow(this.fifthImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setDimensionRatio(this.thirdImage, label);
        }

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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }


    @Override
    public final void setLabel(@Nullable String Label) {

        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
