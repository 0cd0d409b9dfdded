/*
 * Binds an action sheet with a primary button, a secondary button and a loading bar to a
 * BackInStockViewModel. Setters and observable changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later drains those bits, re-registers a listener on the view model's
 * loading flag and toggles the three views against it. On a full invalidation it also wires the
 * two buttons to ClickHandler callbacks, which come back through onClick with ids 1 and 2 and read
 * the current view model at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.listener.ClickHandler;
import app.logging.Logger;
import app.product5.BackInStockViewModel;
import app.viewmodel.BaseViewModel;

import com.quamenix.data.collection.entity.BackInStock;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public final class BackInStockBinding extends ActionSheetBinding implements ClickHandler.Listener {
    /**
     * Maps the layout ids of views with no binding expression to slots 4 to 10 of the array that
     * mapBindings fills; slots 0 to 3 hold the root and the three bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.bis_action, 4);
        BackInStockBinding.sViewsWithIds.put(com.appsflyer.R.id.title, 5);
        BackInStockBinding.sViewsWithIds.put(R.id.shadow, 6);
        BackInStockBinding.sViewsWithIds.put(R.id.back_in_stock_des_text01, 7);
        BackInStockBinding.sViewsWithIds.put(R.id.back_in_stock_text03, 8);
        BackInStockBinding.sViewsWithIds.put(R.id.back_in_stock_email_address, 9);
        BackInStockBinding.sViewsWithIds.put(R.id.back_in_stock_notification_setting, 10);
    }

    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    /**
     * Bit 0x1 marks a change of the loading flag, 0x2 a new view model and 0x4 a full
     * invalidation. The -1 set at construction is replaced with 4 by invalidateAll.
     */
    public long mDirtyFlags;

    public BackInStockBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // 11 is the total number of view slots: four bound views plus the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, BackInStockBinding.sViewsWithIds));
    }

    private BackInStockBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (Button) array[2], (ProgressBar) array[3], (Button) array[1]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views.
        this.primaryButton.setTag(null);
        this.loadingBar.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.secondaryButton.setTag(null);
        // Lets ViewDataBinding look this binding up from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are what onClick receives to tell the secondary button from the primary
        // button.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    private boolean onFieldChange(final BaseViewModel.LoadingCounter loadingCounter, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // fieldId 0 stands for a change of the whole observable, here the loading flag.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the rest
            // of this method leaves its bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BaseViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so a new view model, a change of loading and a full
        // invalidation each recompute the loading state.
        final long loadingDirty = mDirtyFlags & 0x7L;
        boolean loading = false;
        boolean notLoading;
        if (loadingDirty != 0x0L) {
            ObservableBoolean observableBoolean;
            if (viewModel != null) {
                observableBoolean = viewModel.loading;
            }
            else {
                observableBoolean = null;
            }
            // Moves the listener in local slot 0 to the current view model's loading flag, or
            // drops it when there is no view model, so later flips of loading reach onFieldChange.
            this.updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                loading = observableBoolean.get();
            }
            // With no view model, loading stays false, so notLoading is true.
            notLoading = !loading;
        }
        else {
            notLoading = false;
        }
        // Only a full invalidation attaches the callbacks. They read this.viewModel on each click,
        // so a later view model needs no re-attachment.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ViewBindingsKt.setClickListenerOrDisable(this.mCallback2, this.primaryButton);
            ViewBindingsKt.setClickListenerOrDisable(this.mCallback1, this.secondaryButton);
        }
        if (loadingDirty != 0x0L) {
            // Both buttons get loading and the bar gets its negation, so the bar's flag is always
            // the opposite of the buttons'. Example: loading true passes true for both buttons and
            // false for the bar.
            ViewBindingsKt.setInvisible(this.primaryButton, loading);
            ViewBindingsKt.setInvisible(this.loadingBar, notLoading);
            ViewBindingsKt.setInvisible(this.secondaryButton, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        switch (sourceId) {
            default: {
                return;
            }
            case 1: {
                final BackInStockViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The result is fetched once and checked twice: non-null data is cast to
                    // BackInStock and passed to notifyBackInStock, and null is only logged.
                    // Nothing happens when the view model is null.
                    final Object data = viewModel.getBackInStockResults().get();
                    if (data != null) {
                        final BackInStock stock = (BackInStock) data;
                        viewModel.getUseCase32().notifyBackInStock(stock);
                    }
                    if (data == null) {
                        Logger.INSTANCE.log("onRegistrationClick() BIS data not found");
                    }
                }
                break;
            }
            case 2: {
                final BackInStockViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Primary button click: emits the shared holder object on the view model's
                    // messages stream.
                    viewModel2.messages.onNext(SharedHolder.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onFieldChange((BaseViewModel.LoadingCounter)o, fieldId);
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable final BackInStockViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only marks the view-model bit; executeBindings then re-registers on the new model's
            // loading flag.
            this.mDirtyFlags |= 0x2L;
        }
        // 207 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(207);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((BackInStockViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
