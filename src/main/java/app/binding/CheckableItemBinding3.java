package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorritor.my.catalogue.R;

import app.catalogue.ParkingAvailability;
import h1.f_2;
import h1.l_2;
import h1.v_2;
import app.binding.adapter.e_2;
import app.binding.adapter.i_2;
import app.model.selection.StoreFilterViewModel3;

/**
 * Checkbox whose checked state follows whether selectedItem is in the view model's
 * selectedServices list.
 */
public final class CheckableItemBinding3 extends CheckBoxBinding4 {

    /**
     * Dirty bits: 1 for a field-0 change, 2 for selectedItem, 4 for viewModel, and 8 for a full
     * pass from Z().
     */
    public long dirtyFlags = -1;

    // The layout's views are mapped once and handed to the constructor below.
    public CheckableItemBinding3(@NonNull View root, f_2 component) {
        this(component, root, v_2.b0(component, root, 2, null, null));
    }

    private CheckableItemBinding3(f_2 component, View root, Object[] bindings) {
        super(component, root, (AppCompatCheckBox) bindings[1]);

        checkBox.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // invalidate all
        Z();
    }

    @Override
    public final boolean d0(Object observable, int field, int state) {

        // Only field 0 is handled. A state-0 change sets bit 1 and returns true.
        switch (field) {
            case 0: {

                l_2 observableList = (l_2) observable;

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

        this.viewModel = viewModel;

        synchronized(this) {
            dirtyFlags = (dirtyFlags | 4);
        }

        o(207);

        f0();
    }

    @Override
    public final void setSelectedItem(ParkingAvailability selectedItem) {
        this.selectedItem = selectedItem;

        synchronized(this) {
            dirtyFlags = (dirtyFlags | 2);
        }

        o(103);

        f0();
    }

    @Override
    public final void Z() {

        synchronized(this) {
            dirtyFlags = 8;
        }

        f0();
    }

    @Override
    public final boolean X() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void C() {

        long dirty = 0;

        l_2<ParkingAvailability> viewModelSelectedServices = null;

        String binding = null;

        boolean checked = false;

        // Snapshot and clear under the lock. A setter called during binding then sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        ParkingAvailability selectedItem = this.selectedItem;

        StoreFilterViewModel3 storeFilterViewModel3 = viewModel;

        // Mask 15 covers all four bits, so the checked state is recomputed on every change.
        if ((dirty & 15) != 0) {

            // Mask 10 is bits 2 and 8, so the label changes only with selectedItem or on a full
            // pass. A null selectedItem passes null to h0.
            if ((dirty & 10) != 0) {

                int textRes = v_2.h0(selectedItem != null ? selectedItem.getLabel() : null);
                binding = e.getContext().getString(textRes);
            }

            if (storeFilterViewModel3 != null) {

                viewModelSelectedServices = storeFilterViewModel3.selectedServices;
            }

            l0(0, viewModelSelectedServices);

            if (viewModelSelectedServices != null) {

                // With no view model or no list, checked stays false, and false is what gets
                // passed on below.
                checked = viewModelSelectedServices.contains(selectedItem);
            }
        }

        if ((dirty & 15) != 0) {

            e_2.a(checkBox, checked);
        }

        if ((dirty & 10) != 0) {

            i_2.c(checkBox, binding);
        }
    }
}
