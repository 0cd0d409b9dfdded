/*
 * Abstract binding for a single checkbox. It holds a Size2 description and an ObservableBoolean
 * check state that subclasses bind through the two setters, and the super call reserves one
 * observable slot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductAggregations2.Size2;

public abstract class CheckboxBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  public Size2 checkInfo;

  public ObservableBoolean checkState;

  public CheckboxBinding2(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
  }

  public abstract void setCheckInfo(Size2 checkInfo);

  public abstract void setCheckState(ObservableBoolean checkState);
}
