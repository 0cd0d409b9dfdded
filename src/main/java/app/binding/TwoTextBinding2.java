/*
 * Abstract binding holding a primary and a secondary TextView, with no variables and no observable
 * slots; NONE is a public zero constant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

  public static final int NONE = 0;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public TwoTextBinding2(Object _bindingComponent, View _root, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
