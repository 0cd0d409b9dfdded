/*
 * Concrete binding for a layout whose root LinearLayoutCompat holds a text view and a close
 * button, with no variables to bind. The constructor maps the views, tags the root with this
 * binding and schedules the first pass through invalidateAll(). executeBindings() then only resets
 * the flags, and setVariable refuses every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CloseableTextBinding extends ViewOnlyBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns: the text goes to slot 1 and
     * the close button to slot 2, and the root takes slot 0.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.text, 1);
        viewIndexes.put(com.dorritor.my.catalogue.R.id.close_button, 2);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() is true until invalidateAll()
     * narrows the flags to 0x1.
     */
    public long dirtyFlags = -1;

    public CloseableTextBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIndexes));
    }

    // The layout's views are mapped before the superclass is set up.
    private CloseableTextBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, bindingComponent);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);
        rootView.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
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
            // Sets the single bit that hasPendingBindings() reports until the first executeBindings() clears it.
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
