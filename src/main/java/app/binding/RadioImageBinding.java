/*
 * Abstract base for a radio option row with four images and a radio button. It declares three
 * bound variables, a StoreArea category, a selected flag and a StoreFilterViewModel3 item, whose
 * setters subclasses implement. The 1 passed to the superclass reserves one observable-field slot.
 * The getters return the m-prefixed fields as they stand.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import app.catalogue.StoreArea;
import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.ViewDataBinding;

public abstract class RadioImageBinding extends ViewDataBinding {

@NonNull
public final ImageView image1;

@NonNull
public final ImageView image2;

@NonNull
public final ImageView image3;

@NonNull
public final ImageView image4;

@NonNull
public final RadioButton radioButton;

public StoreArea mCategory;

public boolean mSelected;

public StoreFilterViewModel3 mItem;

public RadioImageBinding(Object bindingComponent, View root, ImageView image1, ImageView image2, ImageView image3, ImageView image4, RadioButton radioButton) {
  // One observable-field slot is reserved for subclasses to register into.
  super(bindingComponent, root, 1);
  this.image1 = image1;
  this.image2 = image2;
  this.image3 = image3;
  this.image4 = image4;
  this.radioButton = radioButton;
}

public abstract void setCategory(StoreArea category);

public abstract void setSelected(boolean selected);

public abstract void setItem(StoreFilterViewModel3 item);

public StoreArea getCategory() {
  return mCategory;
}

public boolean getSelected() {
  return mSelected;
}

public StoreFilterViewModel3 getItem() {
  return mItem;
}
}
