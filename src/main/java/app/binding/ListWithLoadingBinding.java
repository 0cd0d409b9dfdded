/*
 * Abstract binding for a screen with two RecyclerViews, a ProgressBar, an empty-state text, two
 * labels and an ImageActionBinding3 header included as a nested binding. Subclasses implement
 * setSort and setFilter, which take a SuggestViewModel and a HomeViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel;
import search.suggest.SuggestViewModel;

public abstract class ListWithLoadingBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding for an included layout rather than a plain view, and its own views
   * are reached through it.
   */
  @NonNull
  public final ImageActionBinding3 header;

  /**
   * Both variables start as null until assigned; the subclass setters decide how they reach the
   * views.
   */
  public SuggestViewModel sort;

  public HomeViewModel filter;

  public ListWithLoadingBinding(Object _bindingComponent, View _root, TextView emptyText,
      RecyclerView recycler, ConstraintLayout container, ProgressBar progressBar,
      ImageActionBinding3 header, TextView labelOne, TextView labelTwo,
      RecyclerView secondRecycler) {
    // ViewDataBinding reserves three slots for observable values that the subclass watches.
    super(_bindingComponent, _root, 3);
    this.emptyText = emptyText;
    this.recycler = recycler;
    this.container = container;
    this.progressBar = progressBar;
    this.header = header;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.secondRecycler = secondRecycler;
  }

  public abstract void setSort(SuggestViewModel sort);

  public abstract void setFilter(HomeViewModel filter);
}
