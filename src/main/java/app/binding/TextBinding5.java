package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class TextBinding5 extends TextItemBinding2 {
    public long dirtyFlags;

    public TextBinding5(@NonNull View root, h1.f_2 component) {
        // One slot and no id map, so slot 0 is the text view itself.
        super(component, root, (TextView) h1.v_2.b0(component, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Starts with bit 4 only. C tests mask 6 = 4 | 2, so either this bit or bit 2 from
            // setTitle pushes the text.
            dirtyFlags = 4L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void C() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = text;
        if ((dirty & 6L) != 0L) {
            i1.i_2.c(textView, title);
        }
    }

    @Override
    public final boolean d0(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    @Override
    public final void setCount(Integer count) {
    }

    @Override
    public final void setTitle(String title) {
        text = title;
        synchronized (this) {
            // Bit 2 marks the title as changed for C.
            dirtyFlags |= 2L;
        }
        o(194);
        f0();
    }
}
