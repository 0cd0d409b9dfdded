package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class PlaceholderBinding2 extends SingleViewBinding {
    public long dirtyFlags = -1L;

    public PlaceholderBinding2(@NonNull View root, h1.f_2 bindingComponent) {
        // One slot; index 0 is the content view passed to the base.
        super(bindingComponent, root, (View) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]);
        contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public void C() {
        // There is nothing to apply, so C() only clears the flags and X() then reports false.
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
