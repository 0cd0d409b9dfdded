/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView with the buttons id, and has no
 * variables to set. The public constructor maps the views into a two-slot array. The private
 * constructor hands the root and the list to the superclass, then calls invalidateAll so that the
 * first binding pass is scheduled. executeBindings only clears the dirty mark, which is the whole
 * life cycle of this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonsListBinding extends ContentBinding {

    /**
     * Tells mapBindings which array slot each view id fills: the buttons view goes to slot 1, and
     * slot 0 is always the root.
     */
    public static final SparseIntArray LIST_VIEW_IDS = new SparseIntArray();

    static {
        LIST_VIEW_IDS.put(R.id.buttons, 1);
    }

    /**
     * Any set bit means a pass is pending; the constructor's invalidateAll narrows it to bit 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public ButtonsListBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, LIST_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private ButtonsListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (ConstraintLayout) bindings[0],
              (RecyclerView) bindings[1]);
        this.constraintRoot.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be looked
        // up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int fieldId, Object object, int field) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and callers must not rely on it
        // to store anything.
        boolean variableSet = false;
        return variableSet;
    }
}
