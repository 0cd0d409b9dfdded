/*
 * Wires the action button of an error row to the inherited BackInStockViewModel. A click goes
 * through a ClickHandler with source id 1 back into onClick, which calls runFailureAction on the
 * current model if one is set. The listener is attached only during the full rebind that
 * invalidateAll requests with bit 0x2. setModel and setVariable(207) only store the model and mark
 * bit 0x1, and no view update is needed because onClick reads the model at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.favorites.BackInStockViewModel;
import app.listener.ClickHandler;
import app.viewmodel.BaseViewModel;

import com.dorritor.my.catalogue.R;

public final class ErrorButtonBinding extends ModelBinding implements ClickHandler.Callback {

    /**
     * Maps the errorText view to slot 2 of the array that mapBindings returns; that view gets no
     * field here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;
    /**
     * Created once and reused; the 1 given to it comes back as the sourceId in onClick.
     */
    public final ClickHandler mboundView2;
    @NonNull
    public final Button actionButton;

    static {
        VIEW_IDS.put(R.id.errorText, 2);
    }

    public ErrorButtonBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root LinearLayout, 1 the action button and 2 the errorText view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ErrorButtonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings_0) {
        super(bindingComponent, view);
        dirtyFlags = -1L;
        ((LinearLayout) bindings_0[0]).setTag(null);
        actionButton = (Button) bindings_0[1];
        actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the rebind it schedules finds the handler already set.
        mboundView2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void setModel(BackInStockViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int opLocalFieldId, Object opLocalFieldObj, int opLocalFieldStatus) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only the full-rebind bit matters here; a model change alone (0x1) leaves the existing
        // listener in place.
        if ((dirtyFlagsCopy & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.mboundView2);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // model.runFailureAction
        BaseViewModel vfailurebackinstockviewmodelrunfailureaction = this.model;
        // Becomes true only when a model is set; a click with no model does nothing.
        boolean vfailurebackinstockviewmodelrunfailureactionVfailurebackinstockviewmodelrunfailureactionJavaLangObjectNull = false;
        if ((vfailurebackinstockviewmodelrunfailureaction) != (null)) {
            vfailurebackinstockviewmodelrunfailureactionVfailurebackinstockviewmodelrunfailureactionJavaLangObjectNull = true;
        }
        if (vfailurebackinstockviewmodelrunfailureactionVfailurebackinstockviewmodelrunfailureactionJavaLangObjectNull) {
            vfailurebackinstockviewmodelrunfailureaction.runFailureAction();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (207 == variableId) {
            setModel((BackInStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
