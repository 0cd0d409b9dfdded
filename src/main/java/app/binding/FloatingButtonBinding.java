package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewmodel.ChatViewModel;

/**
 * Abstract binding for a layout with one FloatingActionButton. Subclasses store the ChatViewModel
 * through setViewModel.
 */
public abstract class FloatingButtonBinding extends h1.v_2 {
  public ChatViewModel mViewModel;

  @NonNull
  public final FloatingActionButton fab;

  public FloatingButtonBinding(Object _bindingComponent, View _root, FloatingActionButton fab) {
    super(1, _root, _bindingComponent);
    this.fab = fab;
  }

  public abstract void setViewModel(ChatViewModel viewModel);
}
