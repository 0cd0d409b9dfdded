package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewmodel.ChatViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a layout with one FloatingActionButton. Subclasses store the ChatViewModel
 * through setViewModel.
 */
public abstract class FloatingButtonBinding extends ViewDataBinding {
  public ChatViewModel mViewModel;

  @NonNull
  public final FloatingActionButton fab;

  public FloatingButtonBinding(Object _bindingComponent, View _root, FloatingActionButton fab) {
    super(_bindingComponent, _root, 1);
    this.fab = fab;
  }

  public abstract void setViewModel(ChatViewModel viewModel);

  /** Sets the view model, under the name the including screen binding passes its tabs model by. */
  public void setTabsModel(ChatViewModel viewModel) {
    setViewModel(viewModel);
  }
}
