/*
 * Abstract binding with no views beyond its root and no observed fields, carrying one Boolean flag
 * that subclasses store in mFlag and bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleFlagBinding extends ViewDataBinding {
  public Boolean mFlag;

  public ToggleFlagBinding(Object bindingComponent, View view) {
    super(bindingComponent, view, 0);
  }
  public abstract void setFlag(Boolean flag);
}
