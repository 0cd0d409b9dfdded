/*
 * Binds a layout with a ConstraintLayout root and two image views, and has no variables or
 * expressions, so its only state is a dirty flag. invalidateAll() marks the flag and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports whether a clear is still
 * due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class KanaEnIconBinding extends BaseViewBinding {
    // View ids without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Index 0 of the three-slot bindings array is the root, so the two icons take indices 1
        // and 2.
        idMap.put(R.id.iconKana, 1);
        idMap.put(R.id.iconEn, 2);
    }

    public KanaEnIconBinding(@NonNull View view, DataBindingComponent f) {
        this(view, f, ViewDataBinding.mapBindings(f, view, 3, null, idMap));
    }

    private KanaEnIconBinding(View view, DataBindingComponent f, Object[] objArr) {
        super(f, view);
        ImageView imageView = (ImageView) objArr[2];
        ImageView imageView2 = (ImageView) objArr[1];
        // Starts with every bit set until invalidateAll() at the end of the constructor replaces
        // it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No views are updated here; only the flag is reset, under the same lock invalidateAll()
        // uses.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() reports pending work from here until the next executeBindings() pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variable id is accepted, so every call returns false.
        return variableSet;
    }
}
