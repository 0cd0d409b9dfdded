package app.binding;

import android.view.View;

import bindingruntime.BindingBase;

/**
 * No views besides the root; only the flag variable.
 */
public abstract class ToggleFlagBinding extends BindingBase {
  public Boolean mFlag;

  public ToggleFlagBinding(Object bindingComponent, View view) {
    super(0, view, bindingComponent);
  }
  public abstract void setFlag(Boolean flag);
}
