package app.binding;

import android.view.View;

/**
 * Abstract binding with no views, fields or variables of its own.
 */
public abstract class EmptyStateBinding3 extends h1.v_2 {
  public EmptyStateBinding3(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
