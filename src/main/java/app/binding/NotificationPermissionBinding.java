/*
 * Binds the notification permission screen, a layout with no variables and no observed fields: it
 * maps fifteen views and hands the button, permission layout, recycler view and toolbar to its
 * superclass. With nothing to compute, a rebind only clears the dirty flags, and field changes and
 * variable sets are always refused.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NotificationPermissionBinding extends ButtonRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are all id-only views and slot 0 is the root CoordinatorLayout, so
        // mapBindings is asked for 15 slots and given no include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.notification_permission_layout, 3);
        sViewsWithIds.put(R.id.notification_permission_title, 4);
        sViewsWithIds.put(R.id.notification_permission_desc, 5);
        sViewsWithIds.put(R.id.user_guidance_image_layout, 6);
        sViewsWithIds.put(R.id.user_guidance_image_header, 7);
        sViewsWithIds.put(R.id.tap_on_notification, 8);
        sViewsWithIds.put(R.id.play_icon, 9);
        sViewsWithIds.put(R.id.toggle_switch, 10);
        sViewsWithIds.put(R.id.allow_notification, 11);
        sViewsWithIds.put(R.id.notification_permission_button, 12);
        sViewsWithIds.put(R.id.shadowView, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    /**
     * Only 0x2 is ever set, by invalidateAll; the starting -1 is replaced by that call in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public NotificationPermissionBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private NotificationPermissionBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot numbers here must match the id table above: 12 button, 3 permission layout, 14
        // recycler, 2 toolbar.
        super(bindingComponent, root, (Button) bindings[12], (ConstraintLayout) bindings[3], (RecyclerView) bindings[14], (Toolbar) bindings[2]);
        TextView allowNotificationText = (TextView) bindings[11];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        Button permissionButton = (Button) bindings[12];
        TextView permissionDescription = (TextView) bindings[5];
        ConstraintLayout permissionLayout = (ConstraintLayout) bindings[3];
        TextView permissionTitle = (TextView) bindings[4];
        ImageView playIcon = (ImageView) bindings[9];
        RecyclerView recyclerView = (RecyclerView) bindings[14];
        View shadowView = (View) bindings[13];
        TextView tapOnNotificationText = (TextView) bindings[8];
        ImageView toggleSwitch = (ImageView) bindings[10];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView guidanceImageHeader = (TextView) bindings[7];
        ConstraintLayout guidanceImageLayout = (ConstraintLayout) bindings[6];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }
}
