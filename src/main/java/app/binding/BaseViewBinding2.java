package app.binding;

import android.view.View;

/**
 * Holds no views or variables beyond the root.
 */
public abstract class BaseViewBinding2 extends h1.v_2 {
  public BaseViewBinding2(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}
