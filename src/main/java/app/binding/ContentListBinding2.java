package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.cardform.CardFormContentBinding;

import com.dorritor.my.catalogue.R;

/**
 * Binds nothing: C() only clears the flags.
 */
public final class ContentListBinding2 extends CardFormContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // The content layout is looked up by id into slot 1, but no field here keeps it. Only slot
        // 0, the root, is read.
        sViewsWithIds.put(R.id.content_layout, 1);
    }

    public ContentListBinding2(@NonNull final View root, final h1.f_2 bindingComponent) {
        this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentListBinding2(final h1.f_2 bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // Sets bit 1 only. The pass that follows just resets the flags.
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean d0(final Object o, final int n, final int n2) {
        // Nothing is observed, so every field change returns false as unhandled.
        return false;
    }

}
