/*
 * Binds a header layout with a spacer, a text view and a close button under a root
 * ConstraintLayout, and has no variables. The public constructor maps four slots, the root plus
 * the three ids, but only the root is read afterwards. The superclass receives just the root view
 * and the binding component. invalidateAll sets one dirty bit for the first pass, and
 * executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CloseHeaderBinding extends PlaceholderBinding3 {

    /**
     * Slot numbers for mapBindings: spacer 1, text 2, close button 3; slot 0 is the root.
     */
    public static final SparseIntArray CLOSE_VIEW_IDS = new SparseIntArray();

    static {
        CLOSE_VIEW_IDS.put(com.appsflyer.R.id.spacer, 1);
        CLOSE_VIEW_IDS.put(com.appsflyer.R.id.text, 2);
        CLOSE_VIEW_IDS.put(R.id.close_button, 3);
    }

    public long dirtyFlags = -1L;

    public CloseHeaderBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, CLOSE_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private CloseHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike the mapped slots, the superclass takes only the root view and the component, in
        // that order.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used; it marks a full rebind as pending until executeBindings
            // runs.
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
        // Nothing is observed, so no field change ever requests a rebind.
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
        boolean variableSet = false;
        return variableSet;
    }
}
