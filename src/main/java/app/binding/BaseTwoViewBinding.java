/*
 * Abstract binding base holding a non-null separator View and title TextView, with no variables
 * and no observable field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoViewBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleView;

  public BaseTwoViewBinding(View _root, View separatorView, TextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.separatorView = separatorView;
    this.titleView = titleView;
  }
}
