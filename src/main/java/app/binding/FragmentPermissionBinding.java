package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import com.dorritor.my.catalogue.R;
import product.selection.PermissionType;
import product.selection.ProductSelectionViewModel;

/**
 * Binding for fragment_permission: the toolbar, with the view models and state the fragment hands
 * to the layout.
 */
public final class FragmentPermissionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final Toolbar toolbar;

    @Nullable
    protected ProductSelectionViewModel mSort;

    @Nullable
    protected HomeViewModel mStore;

    @Nullable
    protected PermissionType mFilter;

    @Nullable
    protected Boolean mExpanded;

    public long mDirtyFlags = -1L;

    public FragmentPermissionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermissionBinding bind(@NonNull View view) {
        return (FragmentPermissionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_permission);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setSort(@Nullable ProductSelectionViewModel sort) {
        this.mSort = sort;
    }

    @Nullable
    public ProductSelectionViewModel getSort() {
        return mSort;
    }

    public void setStore(@Nullable HomeViewModel store) {
        this.mStore = store;
    }

    @Nullable
    public HomeViewModel getStore() {
        return mStore;
    }

    public void setFilter(@Nullable PermissionType filter) {
        this.mFilter = filter;
    }

    @Nullable
    public PermissionType getFilter() {
        return mFilter;
    }

    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
    }

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }
}
