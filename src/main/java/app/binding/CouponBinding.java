package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;

public final class CouponBinding extends PaymentCardFormBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the coupon container needs an id entry. Slots 0 and 1 are read without one.
        viewIds.put(R.id.coupon_container, 2);
    }

    public CouponBinding(@NonNull View root, h1.f_2 component) {
        Object[] bindings = h1.v_2.b0(component, root, 3, null, viewIds);
        // The image view from slot 1 goes to the superclass as imageView. In this superclass call
        // the root comes first.
        super(root, (ImageView) bindings[1], component);
        this.dirtyFlags = -1L;
        // Cast only and not stored.
        ConstraintLayout couponContainer = (ConstraintLayout) bindings[2];
        this.imageView.setTag(null);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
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
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void C() {
        long dirty = 0L;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // In this class only Z sets bit 1. The attach listener is therefore added on the first C
        // after a Z, not on every pass.
        if ((dirty & 1L) != 0L) {
            ViewBindingsKt.addAttachListener(this.imageView);
        }
    }

    @Override
    public final boolean d0(Object localFieldObject, int fieldId, int state) {
        return false;
    }
}
