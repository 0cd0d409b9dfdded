/*
 * Abstract binding for the fragment_single_filter layout. It exposes the layout's image,
 * container, title, progress bar, recycler and empty views, along with three variables: header,
 * adapter and footer. The static inflate and bind methods create a concrete binding for that
 * layout or attach one to a view, and the getters return what the subclass's setters last stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import search.suggest.FilterViewModel2;
import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;
import filtering.FilterSectionType;

public abstract class ProgressListBinding3 extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView emptyView;
  public FilterViewModel2 mFooter;
  public ProductListViewModel2 mHeader;
  public FilterSectionType mAdapter;

  static {
    STABILITY = 0;
  }

  public ProgressListBinding3(Object bindingComponent, View view, android.widget.ImageView imageView, android.widget.LinearLayout container, android.widget.TextView titleView, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyView) {
    // Two slots are reserved for observed fields.
    super(bindingComponent, view, 2);
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
  public abstract void setHeader(ProductListViewModel2 header);
  public abstract void setAdapter(FilterSectionType adapter);
  public abstract void setFooter(FilterViewModel2 footer);

    @androidx.annotation.NonNull
    public static ProgressListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_single_filter through data binding with no component; as with
        // LayoutInflater, root supplies layout params and attachToRoot decides whether the new
        // view is added to it.
        return ViewDataBinding.<ProgressListBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_single_filter, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProgressListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no root, the layout root's own layout params are not applied, and the view is left
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProgressListBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // Attaches to a view already inflated from fragment_single_filter; the cast fails for a
        // view from any other layout.
        return (ProgressListBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_single_filter);
    }

    public FilterSectionType getAdapter() {
        return mAdapter;
    }

    public ProductListViewModel2 getHeader() {
        return mHeader;
    }

    public FilterViewModel2 getFooter() {
        return mFooter;
    }
}
