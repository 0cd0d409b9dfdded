package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Layout with a recycler and a toolbar and no bound variables, so nothing is applied by binding.
 */
public abstract class RecyclerToolbarBinding3 extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  static {
    STABILITY = 0;
  }

  public RecyclerToolbarBinding3(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
