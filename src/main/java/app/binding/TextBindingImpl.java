package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class TextBindingImpl extends PlaceholderBinding {

    @NonNull
    public final TextView textView;
    public long dirtyFlags;

    public TextBindingImpl(@NonNull View view, h1.f_2 bc) {
        super(view, bc);
        // Every bit is set until Z() narrows it to bit 2.
        this.dirtyFlags = -1;

        Object[] objArr = h1.v_2.b0(bc, view, 1, null, null);
        this.textView = (TextView) objArr[0];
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
        // Mask 3 includes bit 2 from Z(), so the text is set on each full rebind.
        if ((j & 3L) != 0) {
            this.textView.setText(0);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
        // Nothing here is observed, so a field change never marks this binding dirty.
        return false;
    }
}
