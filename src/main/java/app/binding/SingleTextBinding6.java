/*
 * Declares the binding for one text label and holds a TextLayoutData item. The view model has only
 * abstract accessors here, so a subclass decides where it is kept.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cms.layout.TextLayoutData;
import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public TextLayoutData item;
  public SingleTextBinding6(Object bindingComponent, View root, TextView label) {
    super(bindingComponent, root, 0);
    this.label = label;
  }

  public abstract void setItem(TextLayoutData item);

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);

  public abstract ProductDetailViewModel2 getViewModel();
}
