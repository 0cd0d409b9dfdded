package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;

import com.dorritor.my.catalogue.R;

public final class ImageActionBinding extends SingleImageBinding implements OnClickCallback.ClickHandler {

    public long dirtyFlags = -1L;

    public final OnClickCallback clickHandler;

    public ImageActionBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 2, null, null));
    }

    private ImageActionBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickHandler = new OnClickCallback(this, 1);

        Z();
    }

    @Override
    public void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 8 is set only by Z(), so the click listener is attached on full rebinds.
        if ((dirtyFlags & 8L) != 0L) {
            image.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // Mask 10 = 8 | 2; nothing in this class sets bit 2, so the load runs on full rebinds
            // with a null source.
            ViewBindingsKt.loadImage(image, null, false, null, false, false, null);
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
            dirtyFlags = 8L;
        }
        f0();
    }

    @Override
    public boolean d0(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    @Override
    public final void onClick(View view, int viewId) {
    }

}
