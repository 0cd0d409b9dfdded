/*
 * Binding for a LinearLayout that holds one TextView, with no variables and no observables:
 * executeBindings only sets the label text to null, setVariable accepts no id and onFieldChange
 * handles no change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LinearTextBinding2 extends ContainerBinding2 {
    /**
     * This class sets only bit 1, in invalidateAll; the initial -1 marks every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    public long pendingFlags = -1L;

    public LinearTextBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings fills two slots from the inflated layout: slot 0 is the LinearLayout and
        // slot 1 the TextView.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    /**
     * Tags the root with this binding after clearing the child tags, then schedules the first
     * pass.
     */
    private LinearTextBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], bindingComponent);
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a bit set during the pass is kept
            // for the next pass; when either low bit was set, the label text is set to null.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
