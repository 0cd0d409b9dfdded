/*
 * Binds a flag layout made of two text views under a root ConstraintLayout, with no variables. The
 * public constructor maps three slots, and the private one passes the views with the flagText and
 * flagTextLayout ids to the superclass in that order, then clears the root's tag. invalidateAll
 * sets bit 1 and requests a rebind. executeBindings only clears that bit, so hasPendingBindings
 * turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FlagBinding3 extends TwoTextBinding2 {

    /**
     * flagText fills slot 1 and flagTextLayout fills slot 2. Both are cast to TextView in the
     * constructor, so each id must sit on a TextView in the layout, or the cast throws.
     */
    public static final SparseIntArray FLAG_VIEW_IDS = new SparseIntArray();

    static {
        FLAG_VIEW_IDS.put(R.id.flagText, 1);
        FLAG_VIEW_IDS.put(R.id.flagTextLayout, 2);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public FlagBinding3(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, FLAG_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private FlagBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (TextView) bindings[1],
              (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
