/*
 * Binding for a layout with a RecyclerView under a ConstraintLayout root. It binds no values, so a
 * rebind pass only clears the dirty flags. The constructor maps the views, clears the root's
 * mapping tag and tags the root with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.cardform.RecyclerContentBinding;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentRecyclerBinding2 extends RecyclerContentBinding {

    public static final SparseIntArray ID_TO_VIEW_INDEX;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        // Slot 1 gets the contentLayout RecyclerView, and slot 0 is the root.
        ID_TO_VIEW_INDEX.put(R.id.contentLayout, 1);
    }

    /**
     * Starts fully set; invalidateAll() in the constructor lowers it to 1.
     */
    public long mDirtyFlags = -1L;
    public ContentRecyclerBinding2(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Maps the layout's views once before the base binding is built.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ID_TO_VIEW_INDEX));
    }
    private ContentRecyclerBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root);
        final RecyclerView contentLayout = (RecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flags is enough for hasPendingBindings() to report no pending
        // work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, and executeBindings() resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
