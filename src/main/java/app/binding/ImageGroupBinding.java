package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import app.binding2.ViewBindingsKt;
import h1.f_2;
import h1.v_2;

public final class ImageGroupBinding extends ImageGroupBindingBase {

    public long dirtyFlags = -1L;

    public ImageGroupBinding(@NonNull View root, f_2 component) {
        this(component, root, v_2.b0(component, root, 6, null, null));
    }

    private ImageGroupBinding(f_2 component, View root, Object[] bindings) {
        // The five ImageViews come from indices 4, 3, 5, 1 and 2 in that order. Index 0 is the
        // root layout, which is not kept.
        super(component, root, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView4.setTag(null);
        this.imageView3.setTag(null);
        this.imageView5.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is set only by Z() and by the initial -1, and d0 never sets any bit. So the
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
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
