/*
 * Concrete binding with no variables for a store dialog: a ConstraintLayout holding a close image,
 * a store icon, a title and an OK button. The close image and the OK button go to the superclass,
 * while the icon and the title are cast and dropped. Only invalidateAll sets a flag, bit 1, and
 * executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StoreDialogBinding extends ImageButtonBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These ids fill slots 1 to 4, and slot 0, the root layout, is found by its tag. The close
        // image sits in slot 1 and the OK button in slot 4.
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.store_icon, 2);
        viewIds.put(com.appsflyer.R.id.title, 3);
        viewIds.put(R.id.ok_button, 4);
    }

    public StoreDialogBinding(@NonNull View root, DataBindingComponent component) {
        // Five slots hold the root plus the four views found by id.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private StoreDialogBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (Button) bindings[4]);
        this.dirtyFlags = -1L;
        ImageView storeIcon = (ImageView) bindings[2];
        TextView titleView = (TextView) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view here depends on data, so the pass only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
