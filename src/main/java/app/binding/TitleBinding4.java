package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView title;
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Both views are assigned as given; this binding has no bound variables.
   */
  public TitleBinding4(View root, TextView title, ConstraintLayout titleLayout, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public TextView getTitleView() {
    return title;
  }
}
