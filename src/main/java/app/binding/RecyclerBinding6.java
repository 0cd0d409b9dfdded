package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.message2.MessageDetailViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list layout. Its one variable, items, holds a message detail view model that a
 * subclass applies to recyclerView.
 */
public abstract class RecyclerBinding6 extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public MessageDetailViewModel mItems;

  static {
    STABILITY = 0;
  }

  public RecyclerBinding6(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(bindingComponent, view, 1);
    this.recyclerView = recyclerView;
  }
  public abstract void setItems(MessageDetailViewModel items);
}
