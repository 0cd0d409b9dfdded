package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.storeselection2.StoreSelectionViewModel;
import bindingruntime.BindingBase;

/**
 * One edit text bound to a store selection view model, whose setter a subclass implements.
 */
public abstract class EditTextBinding extends BindingBase {
  public StoreSelectionViewModel mViewModel;
  @NonNull
  public final EditText editText;

  public EditTextBinding(Object bindingComponent, View view, EditText editText) {
    super(2, view, bindingComponent);
    this.editText = editText;
  }
  public abstract void setViewModel(StoreSelectionViewModel viewModel);
}
