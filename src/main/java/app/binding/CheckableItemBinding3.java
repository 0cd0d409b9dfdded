/*
 * Binds one ParkingAvailability option to a check box. The box's label comes from the option's
 * string resource, and the box is checked when the view model's selectedServices list contains
 * that option. Setters and list changes OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears those flags under the lock, then updates only what the set bits
 * cover. The view model's list is registered again on each pass, so list changes arrive in
 * onFieldChange as field 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorritor.my.catalogue.R;

import app.catalogue.ParkingAvailability;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.selection.StoreFilterViewModel3;

public final class CheckableItemBinding3 extends CheckBoxBinding4 {

    /**
     * Dirty bits: 1 for a field-0 change, 2 for selectedItem, 4 for viewModel, and 8 for a full
     * pass from invalidateAll().
     */
    public long dirtyFlags = -1;

    // The layout's views are mapped once and handed to the constructor below.
    public CheckableItemBinding3(@NonNull View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private CheckableItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatCheckBox) bindings[1]);

        // mapBindings used the layout's binding tags to find the views; once the views are mapped,
        // the tags are cleared.
        checkBox.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);

        // invalidate all
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, Object observable, int state) {

        switch (field) {
            case 0: {

                ObservableList observableList = (ObservableList) observable;

                // Only state 0 sets bit 1; any other state falls through and returns false, so no
                // rebind is asked for.
                if (state == 0) {

                    synchronized(this) {
                        dirtyFlags = (dirtyFlags | 1);
                    }

                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void setViewModel(StoreFilterViewModel3 viewModel) {

        this.mViewModel = viewModel;

        synchronized(this) {
            dirtyFlags = (dirtyFlags | 4);
        }

        // 207 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(207);

        requestRebind();
    }

    @Override
    public final void setSelectedItem(ParkingAvailability selectedItem) {
        this.mSelectedItem = selectedItem;

        synchronized(this) {
            dirtyFlags = (dirtyFlags | 2);
        }

        notifyPropertyChanged(103);

        requestRebind();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Plain assignment drops any other pending bits, but 8 falls inside both masks 15 and
            // 10. A full pass therefore redoes the label, the checked state and the list
            // registration.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {

        long dirty = 0;

        ObservableList<ParkingAvailability> viewModelSelectedServices = null;

        String binding = null;

        boolean checked = false;

        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the pass sets
            // fresh bits after the clear, and those bits are left for the next pass instead of
            // being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        ParkingAvailability selectedItem = this.mSelectedItem;

        StoreFilterViewModel3 storeFilterViewModel3 = mViewModel;

        if ((dirty & 15) != 0) {

            // Mask 10 is bits 2 and 8, so the label is recomputed only when the selected item
            // changes or on a full pass. A change to the view model or the list alone keeps the
            // old text.
            if ((dirty & 10) != 0) {

                // A null item and a null label both unbox to 0, and 0 gives a null text instead of
                // a resource lookup. Example: getLabel() returns null, so textRes is 0 and binding
                // is null.
                int textRes = ViewDataBinding.safeUnbox(selectedItem != null ? selectedItem.getLabel() : null);
                binding = textRes != 0 ? getRoot().getContext().getString(textRes) : null;
            }

            if (storeFilterViewModel3 != null) {

                viewModelSelectedServices = storeFilterViewModel3.selectedServices;
            }

            // When there is no view model, null is registered, which detaches the listener from
            // any list an earlier view model supplied.
            updateRegistration(0, viewModelSelectedServices);

            if (viewModelSelectedServices != null) {

                // With no view model or no list, checked stays false and the box is shown
                // unchecked.
                checked = viewModelSelectedServices.contains(selectedItem);
            }
        }

        if ((dirty & 15) != 0) {

            CompoundButtonBindingAdapter.setChecked(checkBox, checked);
        }

        if ((dirty & 10) != 0) {

            // The label is the check box's own text; with no label resource it is set to null.
            TextViewBindingAdapter.setText(checkBox, binding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (207 == variableId) {
            setViewModel((StoreFilterViewModel3) variable);
        }
        else if (103 == variableId) {
            setSelectedItem((ParkingAvailability) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
