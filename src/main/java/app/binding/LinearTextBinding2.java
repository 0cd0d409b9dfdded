package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class LinearTextBinding2 extends ContainerBinding2 {
    public long pendingFlags = -1L;

    public LinearTextBinding2(@NonNull View view, h1.f_2 bindingComponent) {
        this(view, bindingComponent, h1.v_2.b0(bindingComponent, view, 2, null, null));
    }

    private LinearTextBinding2(View view, h1.f_2 bindingComponent, Object[] bindings) {
        // Slot 0 is the container and slot 1 is the label, the reverse of the order in
        // SizeLabelBinding.
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], bindingComponent);
        this.container.setTag(null);
        this.labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Only bits 1 or 2 trigger this, and nothing here raises bit 1 except the initial value.
        // The label is always given null.
        if ((flags & 3L) != 0L) {
            i1.i_2.c(this.labelText, null);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        // This replaces any pending bits with 2 instead of adding to them.
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }
}
