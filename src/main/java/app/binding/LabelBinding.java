/*
 * Abstract binding base holding one label TextView and the current text value, which subclasses
 * store and apply through setText; no observed field slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public String text;

  @NonNull public final TextView label;

  public LabelBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setText(String item);
}
