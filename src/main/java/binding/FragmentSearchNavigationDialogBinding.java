/*
 * Binds fragment_search_navigation_dialog: the frame with the layout_bottom_navigation id becomes
 * a typed field, and a home view model can be held as category. The category sits outside the data
 * binding variable path. setVariable refuses every id and the category setter requests no rebind,
 * so a binding pass only clears the dirty flag that invalidateAll sets.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_search_navigation_dialog: the bottom navigation container, with the
 * navigation view model handed to the layout as category.
 */
public final class FragmentSearchNavigationDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the layout_bottom_navigation id to slot 1. Slot 0 is the root, making two slots in
        // all.
        sViewsWithIds.put(R.id.layout_bottom_navigation, 1);
    }

    @NonNull
    public final FrameLayout layoutBottomNavigation;

    @Nullable
    protected HomeViewModel mCategory;

    public long mDirtyFlags = -1L;

    public FragmentSearchNavigationDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSearchNavigationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so invalidateAll is the only thing that marks this binding
        // dirty.
        super(bindingComponent, root, 0);
        this.layoutBottomNavigation = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The tag lets a later bind on this root return this same binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentSearchNavigationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the library's lookup for the layout id rather than the constructor, so the
        // library's mapper makes the binding.
        return ViewDataBinding.<FragmentSearchNavigationDialogBinding>inflateInternal(inflater, R.layout.fragment_search_navigation_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSearchNavigationDialogBinding bind(@NonNull View view) {
        return (FragmentSearchNavigationDialogBinding) ViewDataBinding.bind(null, view, R.layout.fragment_search_navigation_dialog);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variable is held for the code that reads it.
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
            // Sets the single dirty bit. The requested rebind then runs executeBindings, which
            // clears it.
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
        // The category never arrives through here; callers must use setCategory.
        return false;
    }

    public void setCategory(@Nullable HomeViewModel category) {
        // Only stores the model. No dirty bit or rebind follows, because no binding pass uses it.
        this.mCategory = category;
    }

    @Nullable
    public HomeViewModel getCategory() {
        return mCategory;
    }
}
