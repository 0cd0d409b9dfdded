/*
 * Binds a card whose image and label are built from the item's memberIdState observable, together
 * with max and badge counts; a selected flag drives the card's visibility. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and onFieldChange sets a bit when the registered
 * observable changes. executeBindings takes a snapshot of the bits, clears them, and refreshes
 * only the views whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.checkout.MembershipViewModel;

public final class CardIconBinding extends CardItemBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 memberIdState changed, 0x2 badge count, 0x4 max count, 0x8 item, 0x10 selected,
     * 0x20 full invalidation. The starting -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.icon_kana, 3);
        viewIdMap.put(R.id.icon_en, 4);
    }

    public CardIconBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Five slots: the root card in 0, the image and label in 1 and 2, and the two mapped ids
        // in 3 and 4.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private CardIconBinding(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, rootView, (ImageView) objs[1], (TextView) objs[2], (CardView) objs[0]);
        iconImage.setTag((Object) null);
        labelText.setTag((Object) null);
        cardView.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        // Local field 0 is the memberIdState observable registered in executeBindings. No other id
        // is registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemMemberIdState((ObservableField) localField, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMemberIdState(ObservableField ItemMemberIdState, int fieldId) {
        // ObservableField reports field id 0 when its whole value is set. Returning true asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(MembershipViewModel Item) {
        item = Item;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        // 211 is the same id that setVariable routes to setItem, so property listeners see the
        // change under that id.
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void setMaxCount(Integer MaxCount) {
        maxCount = MaxCount;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setBadgeCount(Integer BadgeCount) {
        badgeCount = BadgeCount;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean Selected) {
        selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes that arrive during this rebind
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int maxCountValue = 0;
        int badgeCountValue = 0;
        String itemMemberIdStateValue = null;
        boolean selectedValueN = false;
        Integer MaxCount = maxCount;
        Integer BadgeCount = badgeCount;
        MembershipViewModel Item = item;
        ObservableField ItemMemberIdState = null;
        Boolean selectedValue = selected;
        // 0x2f covers every input except selected. With a null item, null is registered, which
        // drops the old registration, and the member id stays null.
        if ((dirtyFlags & 0x2f) != 0) {
            badgeCountValue = ViewDataBinding.safeUnbox(BadgeCount);
            maxCountValue = ViewDataBinding.safeUnbox(MaxCount);
            if (Item != null) {
                ItemMemberIdState = Item.memberIdState;
            }
            updateRegistration(0, ItemMemberIdState);
            if (ItemMemberIdState != null) {
                itemMemberIdStateValue = (String) ItemMemberIdState.get();
            }
        }
        if ((dirtyFlags & 0x30) != 0) {
            // Null or false selected yields true, and true yields false. For example, selected
            // null makes safeUnbox return false, which is negated to true.
            selectedValueN = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(selectedValue));
        }
        // The image depends on the member id and both counts, so a change to any of them repaints
        // it; a null count becomes 0 through safeUnbox.
        if ((dirtyFlags & 0x2f) != 0) {
            ViewBindingsKt.setBarcodeImage(iconImage, itemMemberIdStateValue, maxCountValue, badgeCountValue);
        }
        // 0x29 is memberIdState, item or full invalidation, so count changes leave the label text
        // alone.
        if ((dirtyFlags & 0x29) != 0) {
            ViewBindingsKt.setBarcodeText(labelText, itemMemberIdStateValue);
        }
        // 0x30 is selected or full invalidation only.
        if ((dirtyFlags & 0x30) != 0) {
            ViewBindingsKt.animateVisibility(cardView, selectedValueN, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (211 == variableId) {
            setItem((MembershipViewModel) variable);
        }
        else if (13 == variableId) {
            setMaxCount((Integer) variable);
        }
        else if (12 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (99 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
