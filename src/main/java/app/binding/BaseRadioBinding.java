package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import app.catalogue.StoreType;
import app.model.selection.StoreFilterViewModel3;
import h1.v_2;

public abstract class BaseRadioBinding extends v_2 {
  @NonNull
  public final RadioButton radioButton;

  public StoreFilterViewModel3 size;

  public StoreType filter;

  /**
   * Takes component first, then root, and passes 1 to the super constructor where the other bases
   * here pass 0.
   */
  public BaseRadioBinding(Object _bindingComponent, View _root, RadioButton radioButton) {
    super(1, _root, _bindingComponent);
    this.radioButton = radioButton;
  }

  public abstract void setSize(StoreFilterViewModel3 size);

  public abstract void setFilter(StoreType filter);
}
