package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bindingcore.BaseBinding;

/**
 * Abstract binding whose only view is a RecyclerView. It declares no variables or setters.
 */
public abstract class ListItemBinding extends BaseBinding {

  public static final int NONE = 0;

  @NonNull
  public final RecyclerView recycler;

  public ListItemBinding(Object _bindingComponent, View _root, RecyclerView recycler) {
    super(0, _root, _bindingComponent);
    this.recycler = recycler;
  }
}
