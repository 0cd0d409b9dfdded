/*
 * Connects the views of a collapsing-header list screen to its CollapsingHeaderBinding base and
 * carries one viewModel variable. The four child views are found by id through sViewsWithIds and
 * passed to the base constructor, with the root at slot 0. setViewModel, reached directly or
 * through setVariable with id 211, stores the value, sets bit 1, notifies listeners of property
 * 211 and requests a rebind. executeBindings binds no expression and only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.product.viewmodel.RenleRiaFilterStore;
import com.dorritor.my.catalogue.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for fragment_style_hint_list, the CollapsingHeaderBinding that RenleRiaFragment inflates:
 * finds the views by id and keeps the viewModel variable. Bits: 1 viewModel, 2 full rebind.
 */
public final class FragmentRenleRiaListBinding extends CollapsingHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentRenleRiaListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRenleRiaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CollapsingToolbarLayout) bindings[1], (RecyclerView) bindings[2],
                (LinearLayout) bindings[3], (Toolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable RenleRiaFilterStore viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for property 211 hear of the new view model.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; bit 1 for the view model is set by setViewModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (211 == variableId) {
            setViewModel((RenleRiaFilterStore) variable);
            return true;
        }
        return false;
    }
}
