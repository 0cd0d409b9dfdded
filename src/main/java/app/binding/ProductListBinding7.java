/*
 * Declares the binding for dialog_store_list_filter and exposes its views as non-null fields: the
 * retry button, progress bar, texts, list and layouts. It holds a StoreFilterViewModel3 that a
 * subclass sets. Static helpers inflate the layout or wrap a view already inflated from it.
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

import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBinding7 extends ViewDataBinding {
  public static final int sViewCount = 0;
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout rootLayout;

  public StoreFilterViewModel3 viewModel;
  /**
   * Takes the root view first and the binding component last, with the views in an order different
   * from the field order. Callers must match this parameter list exactly.
   */
  public ProductListBinding7(View root, Button retryButton, ProgressBar progressBar,
      TextView emptyText, TextView titleText, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ConstraintLayout rootLayout, CoordinatorLayout coordinator,
      RecyclerView list, Object bindingComponent) {
    // Reserves three observable slots for field-change tracking.
    super(bindingComponent, root, 3);
    this.retryButton = retryButton;
    this.emptyText = emptyText;
    this.list = list;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.coordinator = coordinator;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(StoreFilterViewModel3 viewModel);

    @androidx.annotation.NonNull
    public static ProductListBinding7 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductListBinding7>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_store_list_filter, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProductListBinding7 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductListBinding7 bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast holds only if the view came from dialog_store_list_filter.
        return (ProductListBinding7) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_store_list_filter);
    }
}
