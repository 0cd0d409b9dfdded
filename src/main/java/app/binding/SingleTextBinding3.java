/*
 * Abstract binding holding one text view, with no variables and no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Takes the root before the binding component, the reverse of the super call's order.
   */
  public SingleTextBinding3(View _root, TextView text, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
