/*
 * Binds a layout that holds a single image view and no variables. mapBindings fills two slots, the
 * root ConstraintLayout and the no_image view, and the superclass receives only the component and
 * the root. invalidateAll then marks bit 0x1 and requests a rebind, and executeBindings answers it
 * by zeroing the flags.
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
 * Has no variables, so executeBindings() binds no values and only clears the flags.
 */
public final class NoImageBinding extends EmptyStateBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The no_image id maps to slot 1. Two slots are requested below, so slot 0 is the root
        // layout.
        viewIdMap.put(R.id.no_image, 1);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;

    public NoImageBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private NoImageBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView);
        final ImageView noImageView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);
        // 0x1 makes hasPendingBindings() report pending until the first executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted: nothing is stored and the result is always false.
        boolean variableSet = false;
        return variableSet;
    }
}
