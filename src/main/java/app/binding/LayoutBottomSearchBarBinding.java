/*
 * Binds layout_bottom_search_bar, mapping only its root, and stores a HomeViewModel that can be
 * read back through getViewModel. setViewModel and getViewModel only write and read the field:
 * they set no dirty bit and request no rebind, because no view expression depends on the model.
 * The static inflate and bind methods create the binding for this layout or attach it to an
 * existing view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for layout_bottom_search_bar, included in the bottom navigation; it holds the
 * navigation view model handed down by the including binding.
 */
public final class LayoutBottomSearchBarBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings finds no views by id.
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected HomeViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public LayoutBottomSearchBarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot, holding only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LayoutBottomSearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LayoutBottomSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with no DataBindingComponent.
        return ViewDataBinding.<LayoutBottomSearchBarBinding>inflateInternal(inflater, R.layout.layout_bottom_search_bar, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutBottomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSearchBarBinding bind(@NonNull View view) {
        return (LayoutBottomSearchBarBinding) ViewDataBinding.bind(null, view, R.layout.layout_bottom_search_bar);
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
            // Bit 1 stands for a full rebind, and no other bit is used.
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
        // HomeViewModel has no variable id here and is set only through setViewModel.
        return false;
    }

    /**
     * Stores the model without requesting a rebind, since executeBindings does not read it.
     */
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
