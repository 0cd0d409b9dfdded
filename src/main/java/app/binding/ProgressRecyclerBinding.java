/*
 * Abstract data binding for a list screen with a loading bar, a retry button, error, empty and
 * title texts and a RecyclerView. It is bound to a RenleRiaViewModel and a FilterType state, and
 * the static inflate builds it from the fragment_style_hint_single_filter layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.review.FilterType;
import app.product.viewmodel.RenleRiaViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  /**
   * Fixed at zero by the static block below.
   */
  public static final int DEFAULT_VALUE;

  public RenleRiaViewModel mViewModel;

  public FilterType mUiState;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressRecyclerBinding(Object _bindingComponent, View _root, Button retryButton,
      TextView errorText, ConstraintLayout contentLayout, TextView titleText, ProgressBar loadingBar,
      RecyclerView itemList, TextView emptyText) {
    // Declares three observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 3);
    this.retryButton = retryButton;
    this.errorText = errorText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  public abstract void setUiState(FilterType uiState);

  public abstract void setViewModel(RenleRiaViewModel viewModel);

  /**
   * Both getters return the stored fields, which stay null until assigned.
   */
  public FilterType getUiState() {
    return mUiState;
  }

  public RenleRiaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout through inflateInternal with a null binding component; root may be null,
   * and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ProgressRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProgressRecyclerBinding>inflateInternal(inflater,
        com.dorritor.my.catalogue.R.layout.fragment_style_hint_single_filter, root, attachToRoot, null);
  }
}
