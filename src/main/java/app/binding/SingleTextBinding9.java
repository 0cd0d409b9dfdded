package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;

/**
 * Shows one text view with nothing bound from outside: the text is always null, the colour comes
 * from h0 with null, and the view is always made visible.
 */
public final class SingleTextBinding9 extends SingleTextBinding7 {


    public long mDirtyFlags = -1L;

    public SingleTextBinding9(@NonNull View root, h1.f_2 bindingComponent) {
        this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 2, null, null));
    }

    // Receives the views collected from the inflated layout.
    private SingleTextBinding9(h1.f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout and slot 1 the text view, which matches the slot count 2
        // above.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mod = null;
        int rs = 0;
        boolean visible = false;
        // Only Z sets a bit here (2), and this class has no setter, so the block runs on the full
        // refresh.
        long changed = dirtyFlags & 3L;

        if (changed != 0L) {
            int colorRes = h1.v_2.h0((Integer) null);
            rs = j0.a_2.getColor(e.getContext(), colorRes);
            visible = true;
        }

        if (changed != 0L) {
            i1.i_2.c(textView, mod);

            this.textView.setTextColor(rs);
            ViewBindingsKt.animateVisibility(textView, visible, null, null);
        }
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        f0();
    }

    @Override
    public final boolean d0(Object source, int localFieldId, int fieldId) {
        return false;
    }
}
