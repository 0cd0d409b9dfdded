/*
 * Holds the views of the notification-with-badge row and tracks which of its variables changed
 * since the last binding pass. The public constructor maps three views from the root and hands
 * views 1 and 2 to IconRowBinding as its row view and image. It then registers the binding on the
 * root and marks a full rebind. Each setter stores its value, sets its own bit in mDirtyFlags (1
 * icon, 2 item) and asks for a rebind. invalidateAll sets bit 4, executeBindings clears every bit,
 * and hasPendingBindings reads only those bits.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for layout_notification_with_badge, typed as the IconRowBinding the menu casts to.
 */
public final class LayoutNotificationWithBadgeBinding extends IconRowBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any setter can run.
     */
    public long mDirtyFlags = -1L;

    public LayoutNotificationWithBadgeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutNotificationWithBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slots 1 and 2 must be a View and an ImageView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taken under the same lock as every setter's write, so a bit set on another thread is not
        // lost between its read and this clear.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setIconDrawable(@Nullable Drawable value) {
        this.mIconDrawable = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable HomeViewModel value) {
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
