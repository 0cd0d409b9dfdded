/*
 * Binds the image-plus-text collection cell. It maps two views and gives slot 1, a RecyclerView,
 * to ListBinding7. There are no variables, so a binding pass only clears bit 1. invalidateAll sets
 * that bit and asks for the pass.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_image_plus_text_collection, typed as the ListBinding7 its cell casts to.
 */
public final class RecyclerViewBinding3 extends ListBinding7 {

    public long mDirtyFlags = -1L;

    public RecyclerViewBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a RecyclerView or the cast throws; the tags of both mapped views are then
        // cleared so they no longer hold layout tag strings.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the root tag is set, so the requested pass finds a fully built
        // binding.
        invalidateAll();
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
        return false;
    }
}
