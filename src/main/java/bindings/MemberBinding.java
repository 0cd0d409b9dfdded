/*
 * Binds the member screen, which has no variables. The constructor takes the barcode view and the
 * list from slots 1 and 2 of mapBindings and clears their tags, and each rebind only resets the
 * dirty flags.
 */
package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorritor.ja.catalogue.view.widget.BarcodeView;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_member: the member barcode and the menu list (tags binding_1, binding_2), no variables.
 */
public final class MemberBinding extends ViewDataBinding {

    @NonNull
    public final BarcodeView barcodeView;

    @NonNull
    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public MemberBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root, the barcode at 1 and the list at 2; with no id map, both are
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        barcodeView = (BarcodeView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        barcodeView.setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and requests a rebind; executeBindings writes nothing, so the barcode's and
        // list's content comes from outside this binding.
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
