/*
 * Concrete binding for a layout whose single view is a RecyclerView, with no variables to bind.
 * The constructor maps that view, tags the root with this binding and calls invalidateAll(), which
 * sets bit 0x1 and requests a rebind. executeBindings() only clears the flags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListBinding9 extends ListRecyclerBinding2 {

    public long dirtyFlags = -1;

    public ListBinding9(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Maps a single slot with no id table and passes slot 0 to the superclass as the
        // RecyclerView.
        super(bindingComponent, rootView, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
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
    public final boolean onFieldChange(int estLocalFieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
