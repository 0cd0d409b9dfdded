package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

/**
 * Holds two icons and has no binding expressions. The root is untagged only so the layout binds as
 * a whole.
 */
public final class KanaEnIconBinding extends BaseViewBinding {
    // View ids without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idMap.put(R.id.iconKana, 1);
        idMap.put(R.id.iconEn, 2);
    }

    public KanaEnIconBinding(@NonNull View view, h1.f_2 f) {
        this(view, f, h1.v_2.b0(f, view, 3, null, idMap));
    }

    private KanaEnIconBinding(View view, h1.f_2 f, Object[] objArr) {
        super(f, view);
        ImageView imageView = (ImageView) objArr[2];
        ImageView imageView2 = (ImageView) objArr[1];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    /**
     * There is nothing to apply, so a pass only clears the pending bit.
     */
    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // X() reports pending work from here until the next C() pass.
            this.dirtyFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }
}
