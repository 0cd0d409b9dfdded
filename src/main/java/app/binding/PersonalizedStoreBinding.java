package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.checkout.ClickTarget;
import app.checkout.MembershipViewModel;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows either a fixed prompt or a recommendation from the chosen store, chosen by the
 * model's store-selected state. Clicks on the row go to the model.
 */
public final class PersonalizedStoreBinding extends ItemTextBinding implements ClickHandler.Listener {
    @NonNull
    public final LinearLayout rootLayout;
    public final ClickHandler clickHandler;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.icon_personalized_store, 2);
    }

    public long dirtyFlags = -1;

    public PersonalizedStoreBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIndexes));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private PersonalizedStoreBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, (TextView) bindings[1], bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The listener is created once here. executeBindings() attaches it to the root layout only on a rebind
        // pass.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        MembershipViewModel itemModel = this.itemModel;
        // 0xf covers store name changes (0x1), store-selected changes (0x2), setItemModel (0x4) and
        // rebind (0x8).
        long itemModelDirty = dirtyFlagsLocal & 0xfL;
        String text = null;
        boolean itemModelMemberIdState;

        if (itemModelDirty != 0L) {
            ObservableField memberIdState;
            if (itemModel != null) {
                memberIdState = itemModel.isTickerVisible;
            } else {
                memberIdState = null;
            }
            updateRegistration(1, memberIdState);
            itemModelMemberIdState = ViewDataBinding.safeUnbox(memberIdState != null ? (Boolean) memberIdState.get() : null);
            // Bits 0x20 and 0x10 exist only in this local copy. 0x20 marks that the recommendation
            // text is needed.
            if (itemModelDirty != 0L) {
                if (itemModelMemberIdState) {
                    dirtyFlagsLocal |= 0x20L;
                } else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }
        } else {
            itemModelMemberIdState = false;
        }

        String recommendationText;
        // The store name observable is read and passed to k0 only on the branch where the
        // store-selected state is true.
        if ((dirtyFlagsLocal & 0x20L) != 0L) {
            ObservableField badgeCount;
            if (itemModel != null) {
                badgeCount = itemModel.tickerCacheKey;
            } else {
                badgeCount = null;
            }
            updateRegistration(0, badgeCount);
            String itemModelBadgeCountGet = badgeCount != null ? (String) badgeCount.get() : null;
            recommendationText = this.textView.getResources().getString(R.string.text_personalization_recommendation_from_store,
                    itemModelBadgeCountGet);
        } else {
            recommendationText = null;
        }
        long textDirty = dirtyFlagsLocal & 0xfL;
        if (textDirty != 0L) {
            // A false state gives the fixed prompt. A true state gives the recommendation,
            // formatted with a null store name when the model or its value is null.
            text = !itemModelMemberIdState ? this.textView.getResources().getString(
                    R.string.text_personalization_frequently_visited_store_reccommend_infomation) : recommendationText;
        }
        // Attached only when the rebind bit is set, not on every model change.
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        MembershipViewModel itemModel = this.itemModel;
        // Clicks that arrive before a model is set are ignored.
        if (itemModel != null) {
            itemModel.memberMenuSubject.onNext(ClickTarget.PERSONALIZED_STORE_BANNER);
        }
    }

    @Override
    public final boolean onFieldChange(int estLocalFieldId, Object object, int localFieldId) {
        // Slot 0 is the store name (bit 0x1) and slot 1 the store-selected state (bit 0x2). Only
        // property id 0 dirties them, and anything else returns false.
        switch (estLocalFieldId) {
            case 0: {
                final ObservableField itemModelBadgeCount = (ObservableField) object;
                switch (localFieldId) {
                    case 0:
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
            }
            case 1: {
                final ObservableField itemModelMemberIdState = (ObservableField) object;
                switch (localFieldId) {
                    case 0:
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                        return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setItemModel(MembershipViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setItemModel((MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
