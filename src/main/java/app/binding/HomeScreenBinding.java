/*
 * Abstract binding for the dialog_filter layout. It keeps final references to nine views, covering
 * the content, empty and loading states, the retry button and the list, plus a FilterViewModel2
 * field that a subclass fills through setViewModel. Static inflate and bind create or attach a
 * binding for that layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import search.suggest.FilterViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class HomeScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final Button retryButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout emptyLayout;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final ConstraintLayout loadingLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  public FilterViewModel2 viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomeScreenBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, Button retryButton, TextView titleText,
      ConstraintLayout emptyLayout, TextView messageText, ConstraintLayout loadingLayout,
      ProgressBar progressBar, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
    // The 3 is the number of local field slots a subclass may register observables in.
    super(_bindingComponent, _root, 3);
    this.contentLayout = contentLayout;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.messageText = messageText;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setViewModel(FilterViewModel2 viewModel);

    @androidx.annotation.NonNull
    public static HomeScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_filter, adding it to root only when attachToRoot is true, and returns
        // the binding created for the inflated view.
        return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_filter, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static HomeScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view comes back unattached, and LayoutInflater ignores the layout_
        // attributes on its root element.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HomeScreenBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Attaches to a view already inflated from dialog_filter; the cast relies on the binder
        // registered for that layout.
        return (HomeScreenBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_filter);
    }
}
