package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.model.selection.StoreFilterViewModel3;

/**
 * Holds the text input and its layout. mViewModel stays null until it is assigned.
 */
public abstract class TextInputBinding extends h1.v_2 {
  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputLayout;

  public StoreFilterViewModel3 mViewModel;

  public TextInputBinding(Object _bindingComponent, View _root, EditText input,
      LinearLayout inputLayout) {
    super(3, _root, _bindingComponent);
    this.input = input;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(StoreFilterViewModel3 viewModel);
}
