package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

/**
 * Shows one title in a label. Bit 1 is the title and bit 2 the full refresh.
 */
public final class TitleTextBinding2 extends SingleTextBinding8 {

    public long mDirtyFlags = -1L;

    public TitleTextBinding2(@NonNull View root, h1.f_2 bindingComponent) {
        this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 2, null, null));
    }

    // Receives the views collected from the inflated layout.
    private TitleTextBinding2(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.label.setTag((Object)null);
        ((LinearLayout) bindings[0]).setTag((Object)null);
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
        String title = super.title;
        // 3 = 1 | 2, so the label is written after setTitle and on the full refresh. A null title
        // is passed on as it is.
        long titleDirty = dirtyFlags & 3L;
        if(titleDirty != 0L) {
            i1.i_2.c(label, title);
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

    @Override
    public final void setTitle(String title) {
        // The field is written before the bit is set under the lock, so a C that sees the bit also
        // reads the new title.
        super.title = title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        super.o(26);
        super.f0();

    }
}
