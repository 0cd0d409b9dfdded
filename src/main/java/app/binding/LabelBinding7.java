package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import h1.f_2;
import h1.v_2;

/**
 * Binding with no variables. C() only clears the flags and updates no views.
 */
public final class LabelBinding7 extends PlaceholderBinding3 {

    public long dirtyFlags = -1L;

    public LabelBinding7(@NonNull View root, f_2 component) {
        this(root, component, v_2.b0(component, root, 1, null, null));
    }

    private LabelBinding7(View root, f_2 component, Object[] bindings) {
        super(root, component);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        // This always returns false, so d0 never sets a dirty bit.
        return false;
    }
}
