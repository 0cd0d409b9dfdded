package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only a RecyclerView reference. There are no data fields or setters.
 */
public abstract class RecyclerViewBinding extends h1.v_2 {
  @NonNull
  public final RecyclerView list;

  public RecyclerViewBinding(Object _bindingComponent, View _root, RecyclerView list) {
    super(0, _root, _bindingComponent);
    this.list = list;
  }
}
