/*
 * Concrete binding that shows a thumbnail ImageView inside a ConstraintLayout root using fixed
 * arguments. It has no variables, and each executeBindings pass after invalidateAll calls
 * bindImage with a null source and the THUMBNAIL type, then passes true to animVisibility.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.binding2.ProductImageType;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;

public final class ThumbnailBinding extends ImageBinding2 {

    public ThumbnailBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // No id mappings are needed: slot 0 is the root and slot 1 is the tagged ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x4 falls in the 0x5 mask, so each invalidateAll leads to one more image and visibility
     * call.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No setter here sets bit 0x1, so this block runs after invalidateAll, and its arguments
        // are literals that stay the same on every pass.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.bindImage(this.imageView, null, false, ProductImageType.THUMBNAIL, false, false, null);
            ViewBindingsKt.animVisibility(this.imageView, true, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every id returns false because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
