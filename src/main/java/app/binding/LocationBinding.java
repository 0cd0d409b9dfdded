/*
 * Binds the store selection location button to the inherited StoreSelectionViewModel. A click
 * reaches onClick through the ClickHandler, which asks for location permission if it is not
 * granted, or otherwise opens settings if the location service is off. When both checks already
 * pass, the click does nothing. setViewModel and setVariable(207) store the model and mark bit
 * 0x1, but only the full rebind from invalidateAll (bit 0x2) attaches the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.config.SharedHolder;
import app.listener.ClickHandler;
import app.storeselection2.StoreSelectionViewModel;

import com.dorritor.my.catalogue.R;

public final class LocationBinding extends ActionButtonBinding implements ClickHandler.Callback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;
    public final ClickHandler mboundView2;

    static {
        // location_description takes slot 2 of the three-slot array; slot 0 is the root
        // ConstraintLayout and slot 1 the action button.
        VIEW_IDS.put(R.id.location_description, 2);
    }

    public LocationBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private LocationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings_0) {
        // The button in slot 1 is handed to the superclass, which exposes it as actionButton.
        super(view, (Button) bindings_0[1], bindingComponent);
        dirtyFlags = -1;
        actionButton.setTag(null);
        ((ConstraintLayout) bindings_0[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
    public final void setViewModel(StoreSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        // A model change alone (0x1) skips this step; the listener reads the model at click time,
        // so it stays valid for any later model.
        if ((dirtyFlagsCopy & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.mboundView2);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        StoreSelectionViewModel vmodel = this.mViewModel;
        // Becomes true only when a model is set; without a model the click is ignored.
        boolean vmodelVmodelJavaLangObjectNull = false;
        if ((vmodel) != (null)) {
            vmodelVmodelJavaLangObjectNull = true;
        }
        if (vmodelVmodelJavaLangObjectNull) {
            // ask for the permission first, then for the location service
            if (!vmodel.isPermissionGranted.get()) {
                // Example: if permission is false, only this event fires, even when the service is
                // also off; the settings event waits for a later click.
                vmodel.requestPermissionEvent.onNext(SharedHolder.INSTANCE);
            } else if (!vmodel.isLocationServiceEnabled.get()) {
                vmodel.openSettingsEvent.onNext(SharedHolder.INSTANCE);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((StoreSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
