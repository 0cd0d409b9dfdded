/*
 * Binds fragment_style_book_list: the toolbar and the list found by id become typed fields, and an
 * IqChatViewModel can be stored and read back. The model stays outside the binding variable path,
 * because setVariable refuses all ids and the setter schedules nothing. A binding pass only clears
 * the dirty flag that invalidateAll sets.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.viewmodel.IqChatViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_style_book_list: the toolbar and the style book list.
 */
public final class FragmentStyleBookListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the toolbar and slot 2 the list. With slot 0 for the root, that makes three
        // slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView list;

    @Nullable
    protected IqChatViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public FragmentStyleBookListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentStyleBookListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so invalidateAll is the only thing that marks this binding
        // dirty.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.list = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later bind on the same view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentStyleBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Creates the binding through the library's lookup for this layout id. attachToRoot
        // decides whether the views join root.
        return ViewDataBinding.<FragmentStyleBookListBinding>inflateInternal(inflater, R.layout.fragment_style_book_list, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentStyleBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStyleBookListBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_style_book_list.
        return (FragmentStyleBookListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_style_book_list);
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
            // This is pending only between invalidateAll and the next pass; setting the model
            // never makes it pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, which the requested pass clears.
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
        // Every id is refused, so the model can be set only through setViewModel.
        return false;
    }

    public void setViewModel(@Nullable IqChatViewModel viewModel) {
        // Only stores the model, with no dirty bit and no rebind.
        this.mViewModel = viewModel;
    }

    @Nullable
    public IqChatViewModel getViewModel() {
        return mViewModel;
    }
}
