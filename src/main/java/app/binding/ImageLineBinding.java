/*
 * Concrete binding for an image line layout. It maps three views and passes the image and the root
 * ConstraintLayout to the superclass. It then clears the root's tag, stores itself on the view
 * under R.id.dataBinding and schedules a first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables: executeBindings() only clears the dirty bits, and d0 never reports a change.
 */
public final class ImageLineBinding extends ImageLineBaseBinding {

    /**
     * Both views are located by id, which puts the line bar at index 1 and the image at index 2;
     * index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imgLineBar, 1);
        sViewsWithIds.put(com.appsflyer.R.id.image, 2);
    }

    public ImageLineBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ImageLineBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[2], (ConstraintLayout) objArr[0]);
        ImageView lineBar = (ImageView) objArr[1];
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // Initial bit 2 is read only by hasPendingBindings() until executeBindings() clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is ever registered through updateRegistration here, so this is never asked to
        // mark bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable through the generic entry has no
        // effect.
        boolean variableSet = false;
        return variableSet;
    }
}
