package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

/**
 * Has no variables, so C() binds no values and only clears the flags.
 */
public final class NoImageBinding extends EmptyStateBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.no_image, 1);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;

    public NoImageBinding(@NonNull View rootView, h1.f_2 bindingComponent) {
        // Two slots: 0 is the root layout and 1 comes from viewIdMap.
        this(rootView, bindingComponent, h1.v_2.b0(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private NoImageBinding(View rootView, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView);
        final ImageView noImageView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // 0x1 makes X() report pending until the first C() clears it.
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        // Always false: no observed fields.
        return false;
    }

}
