/*
 * Abstract binding base holding one EditText and a StoreSelectionViewModel that subclasses set and
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.storeselection2.StoreSelectionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
  public StoreSelectionViewModel mViewModel;
  @NonNull
  public final EditText editText;

  public EditTextBinding(Object bindingComponent, View view, EditText editText) {
    // Two slots are reserved for observable fields that a subclass may register.
    super(bindingComponent, view, 2);
    this.editText = editText;
  }
  public abstract void setViewModel(StoreSelectionViewModel viewModel);
}
