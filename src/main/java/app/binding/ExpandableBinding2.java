/*
 * Abstract binding for an expandable group header with a title, an arrow, an ExpandableLayout
 * content area and a ViewStubProxy for a view inflated later. Subclasses implement setExpanded and
 * setEnabled, and the isExpanded accessors map onto expanded. inflate and bind create instances
 * for the cell_recommend_store_header layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ExpandableBinding2 extends ViewDataBinding {

  /**
   * Wraps a ViewStub, so the stub's view exists only after it has been inflated.
   */
  @NonNull
  public final ViewStubProxy handler;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ExpandableLayout content;

  @NonNull
  public final TextView titleView;

  public Boolean expanded;

  public Boolean enabled;

  public ExpandableBinding2(Object _bindingComponent, View _root, ViewStubProxy handler,
      ExpandableLayout content, TextView titleView, ImageView arrow) {
    // Parameters arrive in a different order from the field declarations, so callers must pass the
    // views in this order.
    super(_bindingComponent, _root, 0);
    this.handler = handler;
    this.content = content;
    this.titleView = titleView;
    this.arrow = arrow;
  }

  public abstract void setExpanded(Boolean expanded);

  public abstract void setEnabled(Boolean enabled);

    // The group header's stub and state under the names its item uses.

    public ViewStubProxy getContentStub() {
        return handler;
    }

    public Boolean getIsExpanded() {
        // Reads the field directly, so it shows only what a concrete setExpanded has stored there.
        return expanded;
    }

    public void setIsExpanded(Boolean isExpanded) {
        // Delegates to the abstract setter, so both names go through one implementation.
        setExpanded(isExpanded);
    }

    @androidx.annotation.NonNull
    public static ExpandableBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through inflateInternal with a null binding component; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ExpandableBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_recommend_store_header, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ExpandableBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        return (ExpandableBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_recommend_store_header);
    }
}
