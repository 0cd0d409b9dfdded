/*
 * Abstract binding holding two RecyclerViews with no variables; a getter also exposes the second
 * list under its indicator name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public TwoListBinding(Object _bindingComponent, View _root, RecyclerView firstList,
      RecyclerView secondList) {
    super(_bindingComponent, _root, 0);
    this.firstList = firstList;
    this.secondList = secondList;
  }

  /** The indicator list (view id recyclerViewIndicator). */
  public RecyclerView getRecyclerViewIndicator() {
    // Returns the same instance as secondList, so both names refer to one view.
    return secondList;
  }
}
