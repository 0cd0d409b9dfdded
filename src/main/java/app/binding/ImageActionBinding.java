/*
 * Concrete binding for a constraint layout holding one image that is made clickable through a
 * callback object. It has no settable variables and its flags are set only by invalidateAll, which
 * writes bit 8; executeBindings then attaches the click listener and loads the image with null and
 * false arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageActionBinding extends SingleImageBinding implements OnClickCallback.ClickHandler {

    public long dirtyFlags = -1L;

    public final OnClickCallback clickHandler;

    public ImageActionBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the root constraint layout and index 1 the image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageActionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the listener exists when the first bit-8 pass attaches it.
        clickHandler = new OnClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 8 is set only by invalidateAll(), so the click listener is attached on full rebinds.
        if ((dirtyFlags & 8L) != 0L) {
            image.setOnClickListener(clickHandler);
        }

        // Mask 10 holds bits 2 and 8; since only bit 8 is ever written, the image load runs on the
        // same full passes as the listener.
        if ((dirtyFlags & 10L) != 0L) {
            ViewBindingsKt.loadImage(image, null, false, null, false, false, null);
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public final void onClick(View view, int viewId) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
