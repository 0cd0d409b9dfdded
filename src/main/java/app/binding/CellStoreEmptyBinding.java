/*
 * Binds the empty-list cell's title text and filler view by id and exposes them as fields. The
 * layout has no bound expressions or variables, so a rebind only clears the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_store_empty: the empty-list message and the view that fills the remaining height.
 */
public final class CellStoreEmptyBinding extends ViewDataBinding {

    /**
     * Maps view ids to binding-array slots, so mapBindings finds these two views by id rather than
     * by tag. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.view, 2);
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View view;

    public long mDirtyFlags = -1L;

    public CellStoreEmptyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root, the title text and the filler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CellStoreEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.view = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CellStoreEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_store_empty and builds this binding for it. With attachToRoot false, the
        // parent only supplies layout params and the view is not added to it.
        return ViewDataBinding.<CellStoreEmptyBinding>inflateInternal(inflater, R.layout.cell_store_empty, root, attachToRoot, null);
    }

    @NonNull
    public static CellStoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays unattached, and its root layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellStoreEmptyBinding bind(@NonNull View view) {
        // Builds or finds the binding for a view already inflated from cell_store_empty.
        return (CellStoreEmptyBinding) ViewDataBinding.bind(null, view, R.layout.cell_store_empty);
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
            // True from construction until a pass has run after the last invalidateAll.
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
}
