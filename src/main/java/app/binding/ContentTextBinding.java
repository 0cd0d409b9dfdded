/*
 * Binding for a layout with a content text view and a divider in which no expression is bound.
 * Only the view mapping and the dirty-flag cycle remain.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bound expressions: setItem ignores its argument and executeBindings() only clears the dirty flags.
 */
public final class ContentTextBinding  extends ItemHeaderBinding{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.contentText, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ContentTextBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root, 1 is the content text given to the superclass, and 2 is the
        // divider, which is found by id but not kept.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContentTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The constructor still schedules a pass, so hasPendingBindings() reports true until
        // executeBindings() clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. With nothing bound, the next executeBindings() just resets it
                // to zero.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void setItem(ProductDetailViewModel2 Item) {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, so callers setting one through the generic
        // path get false.
        boolean variableSet = false;
        return variableSet;
    }
}
