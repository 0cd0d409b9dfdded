package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;

/**
 * Binds the placeholder drawable to primaryImage; secondaryImage is handled once, on the initial
 * pass.
 */
public final class BorderImageBinding extends ImageBinding8 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.border, 3);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;

    public BorderImageBinding(@NonNull View rootView, h1.f_2 bindingComponent) {
        this(rootView, bindingComponent, h1.v_2.b0(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private BorderImageBinding(View rootView, h1.f_2 bindingComponent, Object[] bindings) {
        // Slots 1 and 2 are the images, 3 is the border from viewIdMap, and 0 is the root layout.
        super(bindingComponent, rootView, (ImageView) bindings[1], (ImageView) bindings[2]);
        final View borderView = (View) bindings[3];
        primaryImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondaryImage.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Drawable localPlaceholder = this.placeholder;

        // 0x3 is setPlaceholder (0x1) or the initial pass (0x2).
        long placeholderDirty = 0x3L & dirtyFlags;
        // A null placeholder hides primaryImage. The null drawable is still set, so an earlier
        // image does not stay behind.
        final boolean placeholderExists = placeholderDirty != 0L && localPlaceholder != null;

        if (placeholderDirty != 0L) {
            this.primaryImage.setImageDrawable(localPlaceholder);
            ViewBindingsKt.animateVisibility(this.primaryImage, placeholderExists, null, null);
        }
        // Initial pass only, so placeholder changes do not repeat this call.
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewBindingsKt.addAttachListener(this.secondaryImage);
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
            // 0x2 lies in both masks C() tests, so the first pass binds everything.
            dirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setPlaceholder(Drawable Placeholder) {
        this.placeholder = Placeholder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        o(60);
        f0();
    }

}
