package app.binding;

import android.view.View;

import app.barcode.BarcodeScanViewModel;

/**
 * Abstract binding with no views; subclasses store the model through setModel.
 */
public abstract class ItemModelBinding extends h1.v_2 {
  public BarcodeScanViewModel mModel;

  public ItemModelBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setModel(BarcodeScanViewModel model);
}
