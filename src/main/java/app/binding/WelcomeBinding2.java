/*
 * Binds a screen's check box, button and text views to an AccountViewModel. Its refreshingState
 * controls a title's visibility, its loadingState is bound both ways to the check box, and four
 * click callbacks forward taps to the view model. executeBindings reads and registers each
 * observable only when that observable's bit, the item bit or full invalidation is set, and it
 * installs listeners only on full invalidation. Taps land in onClick, which either emits on a
 * relay or updates the two states. Those state changes return through onFieldChange and drive the
 * next rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dorritor.my.catalogue.R;

import app.account.usecase.AccountViewModel;
import app.config.SharedHolder;
import app.listener.ClickHandler;

public final class WelcomeBinding2 extends CheckboxItemBinding2 implements ClickHandler.Listener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Ids 1 to 4 match the onClick cases. executeBindings attaches 1 to priceText, 2 to
     * subtitleText, 3 to the check box and 4 to actionButton.
     */
    public final ClickHandler clickCallback3;
    public final ClickHandler clickCallback1;
    public final ClickHandler clickCallback4;
    public final ClickHandler clickCallback2;
    /**
     * Bits: 0x1 refreshingState, 0x2 loadingState, 0x4 item set, 0x8 full invalidation. Bits 0x10
     * and 0x20 are only added to the local copy during a rebind.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.uqLogo, 6);
        viewIdMap.put(R.id.textWelcome, 7);
        viewIdMap.put(R.id.textTitle, 8);
        viewIdMap.put(R.id.textDescription, 9);
        viewIdMap.put(R.id.contentLayout, 10);
        viewIdMap.put(R.id.divider, 11);
    }

    public WelcomeBinding2(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Twelve slots: the root and five bound views in 0 to 5, and the six mapped ids in 6 to
        // 11. Of the mapped ones, only slot 6, the logo image, is passed on.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 12, null, viewIdMap));
    }

    private WelcomeBinding2(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, rootView, (CheckBox) objs[3], (Button) objs[5], (TextView) objs[4],
                (TextView) objs[2], (TextView) objs[1], (ImageView) objs[6]);
        checkBox.setTag((Object) null);
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        actionButton.setTag((Object) null);
        titleText.setTag((Object) null);
        subtitleText.setTag((Object) null);
        priceText.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        clickCallback3 = new ClickHandler(this, 3);
        clickCallback1 = new ClickHandler(this, 1);
        clickCallback4 = new ClickHandler(this, 4);
        clickCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only one that makes executeBindings attach the click and check
            // listeners, so it must be set before the first rebind.
            dirtyFlags = 8;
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
        switch (localFieldId) {
            case 0:
                return onChangeItemRefreshingState((ObservableBoolean) localField, fieldId);
            case 1:
                return onChangeItemLoadingState((ObservableBoolean) localField, fieldId);
        }
        return false;
    }

    private boolean onChangeItemRefreshingState(ObservableBoolean ItemRefreshingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLoadingState(ObservableBoolean ItemLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(AccountViewModel Item) {
        item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(208);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemLoadingStateB = false;
        ObservableBoolean ItemRefreshingState = null;
        int titleVisibility = 0;
        boolean itemRefreshingStateB = false;
        ObservableBoolean ItemLoadingState = null;
        AccountViewModel Item = item;
        if ((dirtyFlags & 0xf) != 0) {
            // 0xd is refreshingState, item or full invalidation. A null item or null state leaves
            // refreshing false, which hides the title.
            if ((dirtyFlags & 0xd) != 0) {
                if (Item != null) {
                    ItemRefreshingState = Item.refreshingState;
                }
                updateRegistration(0, ItemRefreshingState);
                if (ItemRefreshingState != null) {
                    itemRefreshingStateB = ItemRefreshingState.get();
                }
                if ((dirtyFlags & 0xd) != 0) {
                    if (itemRefreshingStateB) {
                        dirtyFlags |= 0x20;
                    } else {
                        dirtyFlags |= 0x10;
                    }
                }
                // For example, refreshingState true gives View.VISIBLE, while false or missing
                // gives View.GONE, which also frees the title's layout space.
                titleVisibility = itemRefreshingStateB ? View.VISIBLE : View.GONE;
            }
            // 0xe is loadingState, item or full invalidation; the value read here is pushed to the
            // check box below.
            if ((dirtyFlags & 0xe) != 0) {
                if (Item != null) {
                    ItemLoadingState = Item.loadingState;
                }
                updateRegistration(1, ItemLoadingState);
                if (ItemLoadingState != null) {
                    itemLoadingStateB = ItemLoadingState.get();
                }
            }
        }
        if ((dirtyFlags & 0xe) != 0) {
            // setChecked closes the loop with checkListener: a tap writes loadingState, which sets
            // bit 0x2 and brings the new value back here.
            CompoundButtonBindingAdapter.setChecked(checkBox, itemLoadingStateB);
        }
        if ((dirtyFlags & 0x8) != 0) {
            // These are attached once per full invalidation, not on every rebind, because the
            // listeners read the current item when they fire.
            checkBox.setOnClickListener(clickCallback3);
            // No separate checked-change listener is given, so checkListener is the only code run
            // on each checked change.
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkListener);
            actionButton.setOnClickListener(clickCallback4);
            subtitleText.setOnClickListener(clickCallback2);
            priceText.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0xd) != 0) {
            titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        switch (i) {
            case 1: {
                AccountViewModel item = this.item;
                boolean hasViewModel = item != null;
                if (hasViewModel) {
                    // Case 1 comes from priceText and only emits on errorRelay; with a null item
                    // the tap is dropped.
                    item.errorRelay.onNext(SharedHolder.INSTANCE);
                }
                break;
            }
            case 2: {
                AccountViewModel item = this.item;
                boolean hasViewModel = item != null;
                if (hasViewModel) {
                    // Case 2 comes from subtitleText and emits on progressRelay.
                    item.progressRelay.onNext(SharedHolder.INSTANCE);
                }
                break;
            }
            case 3: {
                AccountViewModel item = this.item;
                boolean hasViewModel = item != null;
                // CompoundButton toggles before calling its click listener, so checkListener has
                // already stored the new checked state and loadingState reflects it here. When the
                // box is checked, refreshing is turned off.
                if (hasViewModel && item.loadingState.get()) {
                    item.refreshingState.set(false);
                }
                break;
            }
            case 4: {
                AccountViewModel item = this.item;
                boolean hasViewModel = item != null;
                if (hasViewModel) {
                    ObservableBoolean ItemRefreshingState = item.refreshingState;
                    // Case 4 comes from actionButton and sets refreshing to the inverse of
                    // loading. For example, loading true sets refreshing false, hides the title on
                    // the next rebind and emits on resultRelay; loading false shows the title and
                    // emits nothing.
                    ItemRefreshingState.set(!item.loadingState.get());
                    if (!ItemRefreshingState.get()) {
                        item.resultRelay.onNext(SharedHolder.INSTANCE);
                    }
                }
                break;
            }
        }
    }

    // Writes the check box state back into the item's loading state.
    public final InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the check box directly so the stored state matches what is on screen; a null
            // item or null loadingState drops the change.
            CheckboxItemBinding2 target = WelcomeBinding2.this;
            boolean checked = target.checkBox.isChecked();
            AccountViewModel targetItem = target.item;
            if (targetItem != null) {
                ObservableBoolean itemLoadingState = targetItem.loadingState;
                if (itemLoadingState != null) {
                    itemLoadingState.set(checked);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only 208, the id that setItem announces, is accepted.
        if (208 == variableId) {
            setItem((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Inflates fragment_startup_consent through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static WelcomeBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component.
        return androidx.databinding.ViewDataBinding.<WelcomeBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_startup_consent, root, attachToRoot, null);
    }
}
