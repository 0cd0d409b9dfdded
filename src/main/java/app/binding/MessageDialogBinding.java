/*
 * Binds a two-button dialog to a LoginViewModel: the primary button emits on the model's login
 * subject and the secondary button on its registration subject. Two OnClickCallback objects carry
 * ids 1 and 2 back into onClick, which reads the current viewModel at click time. Listeners are
 * therefore attached once, on a full refresh, and need no rewiring when the model changes. Bit 1
 * of dirtyFlags marks the model and bit 2 a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import app.config.SharedHolder;
import app.listener.OnClickCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import login.LoginViewModel;

public final class MessageDialogBinding extends TwoButtonBinding4 implements OnClickCallback.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final OnClickCallback firstClickListener;
    public long dirtyFlags;
    public final OnClickCallback secondClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.shadow, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.message, 6);
    }

    public MessageDialogBinding(@NonNull View rootView, DataBindingComponent bindings) {
        this(rootView, bindings, ViewDataBinding.mapBindings(bindings, rootView, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the superclass.
    private MessageDialogBinding(View rootView, DataBindingComponent bindings, Object[] objs) {
        // The superclass receives the two buttons from slots 1 and 2; slot 0 is the root
        // ConstraintLayout.
        super(rootView, (Button) objs[1], (Button) objs[2], bindings);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.secondaryButton.setTag(null);
        rootView.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // Both listeners exist before any rebind attaches them; the ids 1 and 2 come back to
        // onClick as its id argument.
        this.firstClickListener = new OnClickCallback(this, 1);
        this.secondClickListener = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings attaches the listeners only when this bit is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observed, int variableId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            // Bit 1 changes no view here, because onClick reads this.viewModel when a click
            // happens.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        // Id 2 comes from the secondary button and emits on the registration subject. Any id other
        // than 1 or 2 does nothing, and with a null model a click is ignored.
        if (id != 1) {
            if (id == 2) {
                LoginViewModel loginViewModel = this.viewModel;
                if ((loginViewModel != null ? 1 : 0) != 0) {
                    loginViewModel.getRegistrationSubject().onNext(SharedHolder.INSTANCE);
                    return;
                }
                return;
            }
            return;
        }
        // Id 1 comes from the primary button and emits the shared instance on the login subject.
        LoginViewModel loginViewModel2 = this.viewModel;
        if ((loginViewModel2 != null ? 1 : 0) != 0) {
            loginViewModel2.getLoginSubject().onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are set only on a full refresh; setting a model alone (bit 1) skips this
        // block.
        if ((j & 2) != 0) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 207 is the view model id, the same one setViewModel notifies.
        if (207 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
