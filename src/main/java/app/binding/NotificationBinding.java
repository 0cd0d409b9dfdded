/*
 * Binds a notification layout whose only bound view is a button; the other views are located by id
 * and only cast. A full refresh wires the shared click listener to the button through
 * setClickListenerOrDisable. A tap emits SharedHolder.INSTANCE on the current event view model's
 * events stream. Setting the item only stores it and marks a bit, because the item is read at
 * click time rather than bound into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.config.SharedHolder;
import app.product5.EventViewModel;

import com.dorritor.my.catalogue.R;

public final class NotificationBinding extends ButtonBinding implements app.listener.OnClickCallback.ClickHandler {

    /**
     * Maps view ids to binding slots 2 to 7 for views found by id rather than by tag; slot 0 is
     * the root and slot 1 the button, giving the eight slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bis_action, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(com.appsflyer.R.id.message, 5);
        sViewsWithIds.put(R.id.sub_message, 6);
        sViewsWithIds.put(R.id.bis_text_notification, 7);
    }
    /**
     * Bit 0x1 marks an item change and 0x2 a full refresh.
     */
    public long dirtyFlags = -1;
    public final app.listener.OnClickCallback clickListener;

    public NotificationBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private NotificationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (Button) bindings[1]);
        View bisAction = (View) bindings[2];
        TextView bisTextNotification = (TextView) bindings[7];
        TextView message = (TextView) bindings[5];
        View shadow = (View) bindings[4];
        TextView subMessage = (TextView) bindings[6];
        TextView title = (TextView) bindings[3];
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new app.listener.OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh rewires the button; a later setItem sets bit 1, which this mask
        // ignores.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingsKt.setClickListenerOrDisable(clickListener, button);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(android.view.View sourceView, int fieldId) {
        // localize variables for thread safety
        EventViewModel item = this.item;
        // The item is read at tap time, so a tap before setItem, or after setting null, does
        // nothing.
        boolean boolItemNull2 = (item) != (null);
        if (boolItemNull2) {
            item.getEvents().onNext(SharedHolder.INSTANCE);
        }
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }

    @Override
    public final void setItem(@Nullable EventViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 207 is the only accepted variable; the value is cast to EventViewModel without a
        // check.
        if (207 == variableId) {
            setItem((EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
