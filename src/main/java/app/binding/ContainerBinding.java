package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class ContainerBinding extends FrameLayoutBinding {

    public long dirtyFlags = -1L;

    public ContainerBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // One slot; index 0 is the FrameLayout passed to the base.
        super(bindingComponent, root, (FrameLayout) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public void C() {
        // Nothing is bound, so C() only clears the flags set by Z().
        synchronized (this) {
            this.dirtyFlags = 0L;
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
