package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.search3.DrateLixData;
import androidx.databinding.ViewDataBinding;
import solvoria.QuaroVexViewModel;

public abstract class ClickableImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;
  @NonNull
  public final ImageView badgeView;
  @NonNull
  public final ImageView favoriteView;
  @NonNull
  public final TextView labelView;
  public QuaroVexViewModel mViewModel;
  public DrateLixData mItem;
  public Integer mPosition;

  /**
   * Parameter order differs from field order: the three ImageViews come first, then the label,
   * then the layout, with the binding component last. Swapping any two ImageViews still compiles.
   */
  public ClickableImageBinding(View view, ImageView imageView, ImageView badgeView, ImageView favoriteView, TextView labelView, androidx.constraintlayout.widget.ConstraintLayout layout, Object bindingComponent) {
    super(bindingComponent, view, 1);
    this.imageView = imageView;
    this.layout = layout;
    this.badgeView = badgeView;
    this.favoriteView = favoriteView;
    this.labelView = labelView;
  }
  public abstract void setItem(DrateLixData item);
  public abstract void setPosition(Integer position);
  public abstract void setViewModel(QuaroVexViewModel viewModel);

  public Integer getPosition() {
    return mPosition;
  }

  /** Sets the item, under the name the including screen binding passes its pager model by. */
  public void setColorModel(DrateLixData item) {
    setItem(item);
  }

  /** Sets the view model, under the name the including screen binding passes its filter model by. */
  public void setFilterModel(QuaroVexViewModel viewModel) {
    setViewModel(viewModel);
  }
}
