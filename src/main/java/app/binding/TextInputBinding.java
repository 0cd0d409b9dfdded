/*
 * Abstract binding for a text input inside a LinearLayout, with a store filter view model. It
 * tracks three observable fields, and the model is assigned through setViewModel().
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputLayout;

  public StoreFilterViewModel3 mViewModel;

  public TextInputBinding(Object _bindingComponent, View _root, EditText input,
      LinearLayout inputLayout) {
    super(_bindingComponent, _root, 3);
    this.input = input;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(StoreFilterViewModel3 viewModel);

  /**
   * Returns the field as last assigned; it is null until something assigns it.
   */
  public StoreFilterViewModel3 getViewModel() {
    return mViewModel;
  }
}
