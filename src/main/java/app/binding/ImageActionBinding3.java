/*
 * Abstract binding holding one ImageView and a SuggestViewModel; subclasses store the model
 * through setViewModel, and getViewModel returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import search.suggest.SuggestViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding3 extends ViewDataBinding {
  public SuggestViewModel mViewModel;
  @NonNull
  public final ImageView imageView;

  public ImageActionBinding3(View view, ImageView imageView, Object bindingComponent) {
    // One slot is reserved for an observed field.
    super(bindingComponent, view, 1);
    this.imageView = imageView;
  }
  public abstract void setViewModel(SuggestViewModel viewModel);

  public SuggestViewModel getViewModel() {
    return mViewModel;
  }
}
