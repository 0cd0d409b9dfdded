package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;

public final class ImageBinding extends ThreeImageBinding {

    public long dirtyFlags = -1L;

    public ImageBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 4, null, null));
    }

    private ImageBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        leftImage.setTag(null);
        centerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rightImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            ViewBindingsKt.addAttachListener(leftImage);
            ViewBindingsKt.addAttachListener(centerImage);
            ViewBindingsKt.addAttachListener(rightImage);
        }

    }

    @Override
    public boolean X() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void Z() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public boolean d0(Object localFieldObject, int fieldId, int state) {
        return false;
    }
}
