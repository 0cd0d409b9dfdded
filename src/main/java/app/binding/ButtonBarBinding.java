package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;
import h1.f_2;
import h1.n_2;
import h1.v_2;
import app.binding.adapter.j_2;

/**
 * Binds one action view. Its click listener is applied on the first pass and again whenever slot 0
 * reports a change.
 */
public final class ButtonBarBinding extends ButtonBarBindingBase implements OnClickCallback.ClickHandler {

    public final OnClickCallback onClickCallback;

    public long dirtyFlags;

    public ButtonBarBinding(@NonNull View view, f_2 component) {
        // Three slots, 0 to 2, match the indexes the private constructor reads.
        this(view, component, v_2.b0(component, view, 3, null, viewIdToIndex));
    }

    private ButtonBarBinding(View view, f_2 component, Object[] objects) {
        super(view, (TextView) objects[1], component);
        View view2 = (View) objects[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.actionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onClickCallback = new OnClickCallback(this, 1);
        Z();
    }

    @Override
    public final void C() {
        long dirty;
        // Flags are copied and cleared under the lock, so a bit set while the views update stays
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 7 covers bit 1 from d0 and bit 4 from Z().
        boolean changed = (dirty & 7L) != 0L;
        if (changed) k0(0, null);
        View.OnClickListener listener;
        if (changed) listener = onClickCallback;
        else listener = null;

        if (changed) {
            j_2.b(actionView, listener, false);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object o, int i, int j) {
        boolean handled = false;
        // Only slot 0 with a j of 0 marks bit 1. Anything else returns false and leaves the flags
        // alone.
        if (i != 0) {
            return false;
        }
        n_2 field = (n_2) o;
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onClick(View view, int i) {

    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Index 2 is the slot the constructor reads for this view.
        viewIdToIndex.put(R.id.view, 2);
    }

}
