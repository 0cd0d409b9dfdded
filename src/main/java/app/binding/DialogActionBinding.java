/*
 * Concrete binding for a dialog layout whose only bound behavior is the action button's click. The
 * button gets a ClickHandler that calls back onClick with source id 1. onClick reads the view
 * model at click time and, when one is set, pushes SharedHolder.INSTANCE into its event subject.
 * The title and message views are only handed to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.listener.ClickHandler;
import app.config.SharedHolder;
import app.product5.MessageViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogActionBinding extends DialogActionBaseBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One listener instance, reused across passes. It is built before invalidateAll() so it exists
     * by the time the first pass attaches it.
     */
    public final ClickHandler mCallback;

    /**
     * Pending bits, guarded by this object's monitor: 1 for the view model and 2 for the initial
     * pass.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.DialogAction, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(com.appsflyer.R.id.message, 4);
    }

    public DialogActionBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root ConstraintLayout, 1 the action button, and 2 to 4 are found by
        // id through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DialogActionBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (Button) objArr[1], (TextView) objArr[4], (TextView) objArr[3], bindingComponent);
        View dialogAction = (View) objArr[2];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The view model is read at click time, so one set after binding still receives the event,
        // and a null one makes the click a no-op.
        MessageViewModel messageViewModel = this.viewModel;
        if (messageViewModel != null) {
            messageViewModel.getEventSubject().onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Attached on the initial pass only; setting a view model (bit 1) changes nothing in executeBindings().
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable field is ever registered here, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public final void setViewModel(MessageViewModel messageViewModel) {
        this.viewModel = messageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
