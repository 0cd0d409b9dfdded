package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.my.catalogue.R;

import h1.f_2;
import h1.v_2;

/**
 * Binds a single string variable to one label.
 */
public final class TextOnlyBinding extends TextItemBinding3 {
    /**
     * All bits are set until the constructor's Z call replaces them with the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public TextOnlyBinding(@NonNull View rootView, f_2 bindings) {
        super(bindings, rootView, (TextView) v_2.b0(bindings, rootView, 1, null, null)[0]);
        this.label.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Bit 2 means "rebind everything". It replaces any pending bits rather than adding to
            // them, because a full pass covers them anyway.
            this.dirtyFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean d0(Object observed, int index, int variableId) {
        return false;
    }

    @Override
    public final void C() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 is the text bit (1) plus the full-rebind bit (2), so the label updates on either.
        if ((j & 3) != 0) {
            i1.i_2.c(this.label, str);
        }
    }

    @Override
    public final void setText(@Nullable String str) {
        this.text = str;
        synchronized (this) {
            // Bit 1 marks only the text as changed.
            this.dirtyFlags |= 1L;
        }
        o(26);
        f0();
    }
}
