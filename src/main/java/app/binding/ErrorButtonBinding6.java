/*
 * Fills the model slot of its ModelBinding base for a layout with no expressions. setModel stores
 * the value, marks bit 1 and schedules a rebind. executeBindings only clears the flags, so the
 * model reaches no view here. The constructor maps just the root, tags it with this binding and
 * requests the first rebind.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.favorites.BackInStockViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_offline, typed as the ModelBinding its cell casts to; the model is held for the cell.
 */
public final class ErrorButtonBinding6 extends ModelBinding {

    public long mDirtyFlags = -1L;

    public ErrorButtonBinding6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ErrorButtonBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Bit 2 is the full-rebind bit; bit 1 is left to setModel.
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
        return false;
    }

    @Override
    public void setModel(@Nullable BackInStockViewModel value) {
        this.model = value;
        synchronized (this) {
            // OR keeps a pending full rebind. For example, after construction the flags are 2, and
            // setModel makes them 3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
