/*
 * Concrete binding for a constraint layout holding three image views with no variables or
 * observable fields. A full invalidate sets bit 1, and the following executeBindings pass adds an
 * attach listener to each image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageBinding extends ThreeImageBinding {

    public long dirtyFlags = -1L;

    public ImageBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root layout and 1 to 3 are the images.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        image2.setTag(null);
        image1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        image3.setTag(null);
        // Tags the root with this binding so later lookups on it find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so the listeners are added on every full rebind and
        // on no other pass.
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindingsKt.addAttachListener(image2);
            ViewBindingsKt.addAttachListener(image1);
            ViewBindingsKt.addAttachListener(image3);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
