package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

public final class SizeLabelBinding extends LabelBinding4 {
    /**
     * The initial -1 never reaches C, because the constructor calls Z, which overwrites it with 2.
     */
    public long pendingFlags = -1L;

    public SizeLabelBinding(@NonNull View view, h1.f_2 bindingComponent) {
        this(view, bindingComponent, h1.v_2.b0(bindingComponent, view, 2, null, null));
    }

    private SizeLabelBinding(View view, h1.f_2 bindingComponent, Object[] bindings) {
        // The bindings array from b0 needs at least two slots: slot 1 is the label and slot 0 is
        // the root layout.
        super(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        this.labelText.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the same lock, so a bit set concurrently is
            // either handled in this pass or kept for the next one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int textId = this.position;
        // Bit 1 comes from setPosition and bit 2 from Z. Either one reapplies the text, and
        // position is used as a string resource id.
        if ((flags & 3L) != 0L) {
            this.labelText.setText(textId);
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
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final void setPosition(int i) {
        // The position is stored before its bit is raised, so the next pass reads the new value.
        this.position = i;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        o(121);
        f0();
    }
}
