/*
 * Abstract binding base around one non-null RadioButton, with a StoreFilterViewModel3 size and a
 * StoreType filter variable. It reserves one local field slot, so a concrete binding can observe a
 * single observable under field id 0.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import app.catalogue.StoreType;
import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  public StoreFilterViewModel3 size;

  public StoreType filter;

  public BaseRadioBinding(Object _bindingComponent, View _root, RadioButton radioButton) {
    super(_bindingComponent, _root, 1);
    this.radioButton = radioButton;
  }

  public abstract void setSize(StoreFilterViewModel3 size);

  public abstract void setFilter(StoreType filter);
}
