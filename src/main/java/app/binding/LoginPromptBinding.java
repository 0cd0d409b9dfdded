/*
 * Binds a login prompt layout of a scroll view, two buttons and a message, and turns clicks on
 * them into signals on the account settings view model. Three click handlers are built in the
 * constructor with ids 1 to 3; invalidateAll marks bit 2, and executeBindings attaches the
 * handlers only when that bit is set, so listeners are wired on the first rebind. onClick reads
 * the current item at click time, so replacing the item needs no re-attachment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import account.settings.AccountSettingsViewModel;
import app.config.SharedHolder;
import app.listener.ClickHandler;
import androidx.databinding.DataBindingComponent;

public final class LoginPromptBinding extends TwoButtonBinding implements ClickHandler.Listener {
    /**
     * Gives the benefit image, promotion text and divider slots 4, 5 and 6, after the slots for
     * the root, the two buttons and the message.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.user_benefit_image, 4);
        sViewsWithIds.put(R.id.login_promote_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    @Override
    public final void setItem(AccountSettingsViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 records an item change; executeBindings acts only on bit 2, so this flag just
            // triggers a rebind.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    public LoginPromptBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LoginPromptBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 3 hold the positive button, negative button and message; slot 0 is the root
        // ScrollView.
        super(view, (Button) bindings[1], (Button) bindings[2], (TextView) bindings[3], bindingComponent);

        Button button = this.positiveButton;
        button.setTag((Object) null);

        ((ScrollView) bindings[0]).setTag(null);

        TextView textView = this.message;
        textView.setTag((Object) null);

        Button button2 = this.negativeButton;
        button2.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        // Ids match the cases in onClick: 1 logs out, 2 cancels, 3 closes.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        AccountSettingsViewModel block;
        switch (id) {
            case 2:
                block = this.item;
                if ((block != null ? true : false)) {
                    block.cancelSignal.onNext(SharedHolder.INSTANCE);
                }
                break;
            case 3:
                block = this.item;
                if ((block != null ? true : false)) {
                    block.closeSignal.onNext(SharedHolder.INSTANCE);
                }
                break;
            case 1:
                block = this.item;
                if ((block != null ? true : false)) {
                    block.logoutSignal.onNext(SharedHolder.INSTANCE);
                }
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Handler 1 goes on the positive button (logout), 2 on the negative button (cancel) and 3
        // on the message text (close).
        if (((dirtyFlags & 2L) != 0L)) {
            this.positiveButton.setOnClickListener(this.mCallback1);
            this.negativeButton.setOnClickListener(this.mCallback2);
            this.message.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
