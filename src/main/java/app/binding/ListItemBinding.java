/*
 * Abstract binding holding a single RecyclerView, with no variables and zero observable slots;
 * NONE is a public zero constant.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

  public static final int NONE = 0;

  @NonNull
  public final RecyclerView recycler;

  public ListItemBinding(Object _bindingComponent, View _root, RecyclerView recycler) {
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
  }
}
