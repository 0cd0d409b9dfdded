package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.appsflyer.R;
import h1.f_2;
import h1.v_2;

/**
 * No variables are bound. The text and close button are located by id into slots 1 and 2, but no
 * field keeps them here.
 */
public final class CloseableTextBinding extends ViewOnlyBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.text, 1);
        viewIndexes.put(com.dorritor.my.catalogue.R.id.close_button, 2);
    }

    public long dirtyFlags = -1;

    public CloseableTextBinding(@NonNull View rootView, f_2 bindingComponent) {
        this(rootView, bindingComponent, v_2.b0(bindingComponent, rootView, 3, null, viewIndexes));
    }

    // The layout's views are mapped before the superclass is set up.
    private CloseableTextBinding(View rootView, f_2 bindingComponent, Object[] bindings) {
        super(rootView, bindingComponent);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);
        rootView.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            // With nothing bound, a pass only clears the pending bit.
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
            // Sets the single bit that X() reports until the first C() clears it.
            dirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int estLocalFieldId, int localFieldId) {
        return false;
    }
}
