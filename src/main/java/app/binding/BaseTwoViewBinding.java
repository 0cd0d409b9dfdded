package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import h1.v_2;

/**
 * Base binding holding a separator view and a title view, with no bound variables.
 */
public abstract class BaseTwoViewBinding extends v_2 {
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleView;

  public BaseTwoViewBinding(View _root, View separatorView, TextView titleView,
      Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.separatorView = separatorView;
    this.titleView = titleView;
  }
}
