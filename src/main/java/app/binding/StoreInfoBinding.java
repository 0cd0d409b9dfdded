/*
 * Binds a store info row: a label, a subtitle, an image chosen by an Integer and a click action.
 * Each setter stores its value, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then updates only the views whose bits are set. Bit 0x10 stands for a full rebind and is
 * included in every mask. A click on the root calls onClick, which runs whatever action is stored
 * at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;

public final class StoreInfoBinding extends TextActionBinding implements OnClickCallback.ClickHandler {
    /**
     * Only the store info layout id needs mapping; the bound views are found through their markers
     * in slots 1 to 4.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The only listener, with id 1; onClick does not check the id.
     */
    public final OnClickCallback clickListener;

    static {
        sViewIds.put(R.id.store_info_layout, 5);
    }

    public StoreInfoBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Six slots: the root, four bound views and the mapped layout at slot 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewIds));
    }

    private StoreInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 4, 2 and 1 become the subtitle, divider, title and icon of the base class, in
        // the order of its constructor.
        super(bindingComponent, view, (TextView) bindings[3], (View) bindings[4], (TextView) bindings[2],
                (ImageView) bindings[1]);
        subtitleView.setTag(null);
        dividerView.setTag(null);
        // The root is kept in a field because executeBindings attaches the click listener to it.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String labelValue = label;
        String subtitleValue = subtitle;
        Integer badgeValue = badgeCount;
        // Bits: 0x1 label, 0x2 subtitle, 0x4 image value, 0x8 click action, 0x10 full rebind;
        // adding 0x10 to each mask makes a full rebind refresh everything.
        long labelFlags = 0x11L & flags;
        long subtitleFlags = 0x12L & flags;
        boolean hasBadge = false;
        // A subtitle is shown only when it is non-null; the value is only used when the subtitle
        // bits are set, which is when it is computed.
        boolean hasSubtitle = subtitleFlags != 0L && subtitleValue != null;
        long badgeFlags = 0x14L & flags;
        if (badgeFlags != 0L) {
            // A null value hides the divider and the icon; a non-null value shows both and goes to
            // bindImageResource as the image.
            hasBadge = badgeValue != null;
        }
        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleValue);
            ViewBindingsKt.bindVisibility(subtitleView, hasSubtitle, null, null);
        }
        if (badgeFlags != 0L) {
            ViewBindingsKt.bindVisibility(dividerView, hasBadge, null, null);
            ViewBindingsKt.bindImageResource(iconView, badgeValue);
            ViewBindingsKt.bindVisibility(iconView, hasBadge, null, null);
        }
        // The listener is attached only on a full rebind; a new click action needs no view update,
        // because onClick reads the field at click time.
        if ((flags & 0x10L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, labelValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, since every guard in executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // A click with no action set does nothing.
        Runnable runnable = this.clickAction;
        if ((runnable != null ? 1 : 0) != 0) {
            runnable.run();
        }
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setBadgeCount(Integer num) {
        this.badgeCount = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void setClickAction(Runnable action) {
        this.clickAction = action;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (5 == variableId) {
            setSubtitle((String) variable);
        }
        else if (26 == variableId) {
            setLabel((String) variable);
        }
        else if (60 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (129 == variableId) {
            setClickAction((Runnable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
