/*
 * Binds a layout made of a ConstraintLayout root and a trending_word TextView, neither with a
 * binding expression. Only a full-invalidation bit is tracked: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it without touching a view, and setVariable rejects
 * every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class TrendingWordBinding extends LabelBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.trending_word, 1);
    }

    public long mDirtyFlags;

    public TrendingWordBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and trending_word, taken from sViewsWithIds, at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, TrendingWordBinding.sViewsWithIds));
    }

    private TrendingWordBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (TextView) array[1]);
        // -1 keeps the binding dirty until invalidateAll sets 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        // Lets ViewDataBinding retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // No observables are registered, so nothing is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
