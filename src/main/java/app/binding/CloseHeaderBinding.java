package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

/**
 * Header with a close button. Only the root slot of the bindings array is used.
 */
public final class CloseHeaderBinding extends PlaceholderBinding3 {

    public static final SparseIntArray CLOSE_VIEW_IDS = new SparseIntArray();

    static {
        // The spacer and text ids come from a different R class than close_button. All three fill
        // slots 1 to 3 of the four-slot array.
        CLOSE_VIEW_IDS.put(com.appsflyer.R.id.spacer, 1);
        CLOSE_VIEW_IDS.put(com.appsflyer.R.id.text, 2);
        CLOSE_VIEW_IDS.put(R.id.close_button, 3);
    }

    public long dirtyFlags = -1L;

    public CloseHeaderBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 4, null, CLOSE_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private CloseHeaderBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
        // Slots 1 to 3 are mapped but not passed to the superclass.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean d0(Object object, int fieldId, int field) {
        return false;
    }

    @Override
    public final void C() {
        synchronized (this) {
            // Clearing the flags makes X return false until the next Z.
            this.dirtyFlags = 0L;
        }
    }
}
