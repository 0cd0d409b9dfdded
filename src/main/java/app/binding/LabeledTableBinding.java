/*
 * Binds a list of string pairs to the LabeledTextTableView that is the layout's only view. setRows
 * stores the list and marks bit 0, invalidateAll marks bit 1, and executeBindings passes the rows
 * to setContents when either bit is set. The constructor tags itself onto the root and
 * invalidates, so the first pass pushes whatever rows are set, which is null at first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.LabeledTextTableView;
import com.dorritor.my.catalogue.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;

public final class LabeledTableBinding extends LabeledTextTableBinding {
    public long mDirtyFlags = -1L;

    public LabeledTableBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // A one-slot bindings array is built, and slot 0 is taken as the table view.
        super(bindingComponent, root, (LabeledTextTableView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.tableView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<Pair<String, String>> rows = this.rows;
        // For example, invalidateAll alone leaves the flags at 2, and 2 & 3 = 2, so the current
        // rows are pushed (null if setRows was never called).
        if ((flags & 3L) != 0L) {
            tableView.setContents(rows);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites pending bits with bit 1, which mask 3 still covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final void setRows(List<Pair<String, String>> contents) {
        this.rows = contents;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 141 returns false so the caller knows the variable does not belong
        // here. A value that is not a List throws ClassCastException.
        if (141 == variableId) {
            setRows((List<Pair<String, String>>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
