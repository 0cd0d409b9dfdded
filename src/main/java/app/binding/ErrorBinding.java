package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.payment.cardform.CardFormBindingBase;
import com.dorritor.my.catalogue.R;

/**
 * Binding with no variables. Its rebind only clears the flags and never touches a view.
 */
public final class ErrorBinding extends CardFormBindingBase {
    public static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();
        // Index 1 is registered, but the constructor reads only bindings[0].
        viewIds.put(R.id.errorText, 1);
    }
    // dirty flags
    public long pendingFlags = -1;

    public ErrorBinding(@NonNull View root, h1.f_2 component) {
        this(component, root, h1.v_2.b0(component, root, 2, null, viewIds));
    }

    private ErrorBinding(h1.f_2 component, View root, Object[] bindings) {
        super(component, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Setting 1 makes X report pending until the next C clears it.
            pendingFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean d0(Object localizedObservable, int fieldId, int state) {
        return false;
    }

}
