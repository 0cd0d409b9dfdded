/*
 * Abstract binding for a title, a subtitle and an AutoFitRecyclerView, with a StoreFilterViewModel
 * field that subclasses set through setItems.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.selection.StoreFilterViewModel;
import com.quamenix.design.widget.AutoFitRecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final AutoFitRecyclerView recyclerView;
  public StoreFilterViewModel viewModel;

  public RecyclerListBinding6(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, AutoFitRecyclerView recyclerView) {
    // The 2 reserves two local field slots for observables a subclass registers.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setItems(StoreFilterViewModel items);

}
