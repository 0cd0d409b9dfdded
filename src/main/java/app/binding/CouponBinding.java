/*
 * Concrete binding for a coupon card that has no variables; its image view gets an attach listener
 * on each full rebind. mapBindings yields the card root, the image and the coupon container, and
 * only the image is kept, through the superclass. invalidateAll sets bit 1, and executeBindings
 * acts on that bit alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CouponBinding extends ImageItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only coupon_container is looked up by id, into slot 2; slots 0 and 1, the card and the
        // image, are found by their binding tags.
        viewIds.put(R.id.coupon_container, 2);
    }

    public CouponBinding(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private CouponBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(root, (ImageView) bindings[1], component);
        this.dirtyFlags = -1L;
        // The container is cast from its slot but not stored on the binding.
        ConstraintLayout couponContainer = (ConstraintLayout) bindings[2];
        this.imageView.setTag(null);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0L) {
            // Bit 1 is set only by invalidateAll, so the listener is added on the first pass and
            // after each later invalidate, not on other rebinds.
            ViewBindingsKt.addAttachListener(this.imageView);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }
}
