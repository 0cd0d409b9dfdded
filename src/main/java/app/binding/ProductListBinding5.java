/*
 * Abstract binding for a product list screen inside a CoordinatorLayout, with a toolbar, product
 * and thumbnail RecyclerViews, a ProgressBar, an empty text and two FrameLayouts. Three included
 * layouts are held as nested bindings. Six variables cover sort, filter, category, paging and
 * loading state; they are public fields whose abstract setters a subclass implements to push them
 * into the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.checkout.ClickTarget;
import app.checkout.MembershipViewModel;

public abstract class ProductListBinding5 extends ViewDataBinding {

  public static final int NONE = 0;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A nested binding of an included layout; its views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final ItemTextBinding itemText;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final RecyclerView thumbnailRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Another included layout held as a nested binding, like itemText and itemImage.
   */
  @NonNull
  public final SectionHeaderBinding2 sectionHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ItemImageBinding itemImage;

  /**
   * All variables start as null; the boxed Integer and Boolean types allow the paging and loading
   * values to hold null as well.
   */
  public MembershipViewModel sort;

  /**
   * filter and category share the ClickTarget type but are separate variables with separate
   * setters.
   */
  public ClickTarget filter;

  public ClickTarget category;

  public Integer pageCount;

  public Integer pageIndex;

  public Boolean loading;

  /**
   * Parameter order differs from field order, so callers must pass the views in this order.
   */
  public ProductListBinding5(Object _bindingComponent, View _root, FrameLayout bottomFrame,
      Toolbar toolbar, FrameLayout frameContainer, CoordinatorLayout coordinatorLayout,
      RecyclerView productRecycler, RecyclerView thumbnailRecycler, ItemTextBinding itemText,
      ProgressBar progressBar, SectionHeaderBinding2 sectionHeader, TextView emptyText,
      ItemImageBinding itemImage) {
    // Nine slots are reserved for observable values that the subclass watches.
    super(_bindingComponent, _root, 9);
    this.bottomFrame = bottomFrame;
    this.toolbar = toolbar;
    this.frameContainer = frameContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.productRecycler = productRecycler;
    this.thumbnailRecycler = thumbnailRecycler;
    this.itemText = itemText;
    this.progressBar = progressBar;
    this.sectionHeader = sectionHeader;
    this.emptyText = emptyText;
    this.itemImage = itemImage;
  }

  public abstract void setSort(MembershipViewModel sort);

  public abstract void setFilter(ClickTarget filter);

  public abstract void setCategory(ClickTarget category);

  public abstract void setPageCount(Integer pageCount);

  public abstract void setPageIndex(Integer pageIndex);

  public abstract void setLoading(Boolean loading);
}
