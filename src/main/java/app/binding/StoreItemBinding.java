package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import search.suggest.SuggestViewModel;
import em.SearchQuery;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract store history row; subclasses implement the three setters.
 */
public abstract class StoreItemBinding extends ViewDataBinding {
  public SearchQuery mStore;
  public SuggestViewModel mAddress;
  public Boolean mSelected;

  @NonNull
  public final ImageView favorite;
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cellStoreHistoryGroupTitle;

  /**
   * title and cellStoreHistoryGroupTitle are both TextViews, so passing them in the wrong order
   * compiles but binds the wrong view.
   */
  public StoreItemBinding(View root, ImageView favorite, TextView title, TextView cellStoreHistoryGroupTitle, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.favorite = favorite;
    this.title = title;
    this.cellStoreHistoryGroupTitle = cellStoreHistoryGroupTitle;
  }

  public abstract void setStore(SearchQuery store);

  public abstract void setSelected(Boolean selected);

  public abstract void setAddress(SuggestViewModel address);
}
