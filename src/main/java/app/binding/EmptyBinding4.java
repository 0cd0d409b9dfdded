package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no views or variables beyond the root passed to the superclass.
 */
public abstract class EmptyBinding4 extends ViewDataBinding {
  public static final int sViewCount = 0;
  public EmptyBinding4(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
