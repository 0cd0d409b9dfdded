/*
 * Declares the binding for a single text label whose string a subclass applies through setText;
 * the class itself watches nothing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public String text;
  public TextItemBinding3(Object bindingComponent, View root, TextView label) {
    super(bindingComponent, root, 0);
    this.label = label;
  }

  public abstract void setText(String text);
}
