package app.binding;

import android.view.View;

import bindingcore.BaseBinding;

/**
 * Abstract binding with no views or variables beyond the root handed to the superclass.
 */
public abstract class EmptyBinding2 extends BaseBinding {

  public EmptyBinding2(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
