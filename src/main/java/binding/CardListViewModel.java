/*
 * Binds activity_setting without variables. It maps the root and the fragment container into two
 * slots and keeps the container as a typed field. Its only state is a dirty flag, which
 * invalidateAll sets and a binding pass clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;

/**
 * Binding for activity_setting: the views of the layout, no variables.
 */
public final class CardListViewModel extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    @NonNull
    public final FrameLayout fragmentContainer;

    public long mDirtyFlags = -1L;

    public CardListViewModel(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are two slots: slot 0 is the root, and slot 1 is the fragment_container view
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CardListViewModel(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so invalidateAll is the only thing that marks this binding
        // dirty.
        super(bindingComponent, root, 0);
        this.fragmentContainer = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
        // reports false.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false, since this binding holds no variables.
        return false;
    }
}
