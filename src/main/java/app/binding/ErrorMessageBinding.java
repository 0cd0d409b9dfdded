/*
 * Concrete binding for an error layout whose one bound behavior is a button click: onClick calls
 * runFailureAction on whatever status view model is set at that moment. The listener is attached
 * on an executeBindings pass that follows invalidateAll; setStatus only stores the view model and
 * announces the change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.listener.ClickHandler;
import androidx.databinding.DataBindingComponent;

public final class ErrorMessageBinding extends StatusBinding implements ClickHandler.Listener {

    /**
     * Slot 2 of the three-slot bindings array is filled with the errorText view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorText, 2);
    }
    // views
    @NonNull
    public final android.widget.Button actionButton;
    // listeners
    public final app.listener.ClickHandler mCallback4;

    public ErrorMessageBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the LinearLayout root, 1 the action button, 2 errorText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ErrorMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        // Tagging the root with this binding lets a later bind call on the root return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.listener.ClickHandler(this, 1);
        // invalidateAll() replaces the all-ones initial flags with 0x2, so the first executeBindings() pass attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Each call makes the next pass attach mCallback4 again; setOnClickListener replaces the
     * existing listener, so repeats are harmless.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings pass clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Announces id 207 and requests a rebind, but that pass attaches nothing unless invalidateAll
     * has also run.
     */
    @Override
    public final void setStatus(app.search3.SearchViewModel Status) {
        this.status = Status;
        synchronized(this) {
            // executeBindings() never tests bit 0x1; the click handler reads status at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    /**
     * This binding registers no observables, so it always reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit leads to work in this pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
        }
    }

    /**
     * mCallback4 is the only click source here, so sourceId is not checked.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        app.viewmodel.BaseViewModel status = this.status;
        if (status != null) {
            status.runFailureAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only id 207 is accepted; other ids return false and leave status unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setStatus((app.search3.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
