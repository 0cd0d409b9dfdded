/*
 * Abstract data-binding base for a layout of three image buttons in a constraint container. It
 * holds the view references and a BaseWebViewModel variable that subclasses must bind through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.webview2.BaseWebViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final ConstraintLayout container;

  public BaseWebViewModel viewModel;

  public ActionButtonsBinding(Object _bindingComponent, View _root,
      ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton,
      ConstraintLayout container) {
    // The third argument, 3, is the number of observable slots that subclasses can register with
    // updateRegistration.
    super(_bindingComponent, _root, 3);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.container = container;
  }

  public abstract void setViewModel(BaseWebViewModel viewModel);
}
