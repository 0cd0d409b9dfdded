/*
 * Binds a layout whose root ConstraintLayout holds a content layout and which has no variables:
 * setVariable rejects every id, field changes are ignored, and a rebind only clears the dirty
 * flags. The constructor maps the two views once, tags the root with this binding and invalidates,
 * so hasPendingBindings reports true until the first executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class ContentListBinding extends EmptyBinding {
    /**
     * Maps the content layout view id to slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentLayout, 1);
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    public ContentListBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ContentListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
