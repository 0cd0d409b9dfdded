/*
 * Abstract data binding for a layout with one check box. It holds a ParkingAvailability selected
 * item and a StoreFilterViewModel3 view model, which subclasses store and bind through the
 * abstract setters; the getters return whatever was last stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.catalogue.ParkingAvailability;
import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding4 extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
  public ParkingAvailability mSelectedItem;
  public StoreFilterViewModel3 mViewModel;

  public CheckBoxBinding4(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatCheckBox checkBox) {
    // The 1 tells ViewDataBinding to reserve one slot for an observed field that a subclass may
    // register.
    super(bindingComponent, view, 1);
    this.checkBox = checkBox;
  }
  public abstract void setSelectedItem(ParkingAvailability selectedItem);
  public abstract void setViewModel(StoreFilterViewModel3 viewModel);

  public ParkingAvailability getSelectedItem() {
    return mSelectedItem;
  }

  public StoreFilterViewModel3 getViewModel() {
    return mViewModel;
  }
}
