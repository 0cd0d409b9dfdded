package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

/**
 * Binds a single TextView, which is also the root, to one string.
 */
public final class LabelTextBinding extends StringBinding {
    public long dirtyFlags;
    @NonNull
    public final TextView textView;

    public LabelTextBinding(@NonNull View view, h1.f_2 f) {
        // The layout has just one view and no id map. Index 0 is the TextView.
        this(view, f, h1.v_2.b0(f, view, 1, null, null));
    }

    private LabelTextBinding(View view, h1.f_2 f, Object[] objArr) {
        super(view, f);
        TextView textView2 = (TextView) objArr[0];
        this.dirtyFlags = -1;
        this.textView = textView2;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.label;
        // 3 combines the label bit with the full-rebind bit, so the text is also set on the first
        // pass even while label is still null.
        if ((j & 3) != 0) {
            i1.i_2.c(this.textView, str);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        o(194);
        f0();
    }
}
