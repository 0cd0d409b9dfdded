/*
 * Binding for a layout with no variables or observables. It maps title and itemsContainer by id,
 * clears the root's tag and registers itself on the root. executeBindings only resets the dirty
 * bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class TagsBinding extends BaseNestedBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The title id is resolved through a different R class than itemsContainer. Both are
        // mapped to fixed slots 1 and 2.
        VIEW_IDS.put(com.appsflyer.R.id.title, 1);
        VIEW_IDS.put(com.dorritor.my.catalogue.R.id.itemsContainer, 2);
    }

    public TagsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Only slot 0 is cast and used. The views at slots 1 and 2 are not kept in fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private TagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the base constructor returns, and invalidateAll then replaces
     * this value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }
}
