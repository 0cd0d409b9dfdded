package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with no views, fields or variables of its own.
 */
public abstract class EmptyStateBinding3 extends ViewDataBinding {
  public EmptyStateBinding3(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
