package app.binding;

import android.view.View;

import app.barcode.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with no views; subclasses store the model through setModel.
 */
public abstract class ItemModelBinding extends ViewDataBinding {
  public BarcodeScanViewModel mModel;

  public ItemModelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(BarcodeScanViewModel model);
}
