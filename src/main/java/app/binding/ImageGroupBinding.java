/*
 * Concrete binding for a constraint layout holding five image views, with no variables. The
 * constructor maps six views, clears their binding tags, registers the binding on the root and
 * calls invalidateAll, which sets bit 1 and schedules a rebind. executeBindings takes and clears
 * the flags under the lock and, when bit 1 is set, calls ViewBindingsKt.addAttachListener on each
 * of the five images.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageGroupBinding extends ImageGroupBindingBase {

    /**
     * Every bit is set before the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ImageGroupBinding(@NonNull View root, DataBindingComponent component) {
        // Six slots: 0 is the constraint layout and 1 to 5 are the images.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    private ImageGroupBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go to the superclass constructor in the order 4, 3, 5, 1, 2, and the layout in
        // slot 0 is only untagged and not kept in a field.
        super(component, root, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView4.setTag(null);
        this.imageView3.setTag(null);
        this.imageView5.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is set only by invalidateAll() and by the initial -1, and d0 never sets any bit. So the
        // listeners are added on full rebinds only.
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindingsKt.addAttachListener(this.imageView4);
            ViewBindingsKt.addAttachListener(this.imageView3);
            ViewBindingsKt.addAttachListener(this.imageView5);
            ViewBindingsKt.addAttachListener(this.imageView1);
            ViewBindingsKt.addAttachListener(this.imageView2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Always false, so every variable id is rejected and nothing is stored.
        return variableSet;
    }
}
