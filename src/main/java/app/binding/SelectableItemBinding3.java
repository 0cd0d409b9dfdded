/*
 * Abstract data binding for the layout_button_er_view layout, a ConstraintLayout and a label bound
 * to four variables. A subclass implements the setters, while the getters, inflate and bind serve
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.ButtonLayoutData;
import app.cms.layout.PropertyHolder;
import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding3 extends ViewDataBinding {
  /**
   * Set to zero in the static block.
   */
  public static final int DEFAULT_VALUE;

  public ButtonLayoutData mItem;

  public PropertyHolder mDetail;

  public ProductListViewModel2 mHeader;

  /**
   * A primitive, so it reads false until set, unlike the object variables, which read null.
   */
  public boolean mSelected;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the component last and forwards it first, with no observed local fields.
   */
  public SelectableItemBinding3(View _root, TextView label, ConstraintLayout root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.label = label;
  }

  public abstract void setItem(ButtonLayoutData item);

  public abstract void setDetail(PropertyHolder detail);

  public abstract void setSelected(boolean selected);

  public abstract void setHeader(ProductListViewModel2 header);

  @NonNull
  public static SelectableItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates layout_button_er_view with a null binding component.
    return ViewDataBinding.<SelectableItemBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.layout_button_er_view, root, attachToRoot, null);
  }

  /**
   * Marked nullable because the variable may never have been set.
   */
  @androidx.annotation.Nullable
  public ButtonLayoutData getItem() {
    return mItem;
  }

  @androidx.annotation.Nullable
  public PropertyHolder getDetail() {
    return mDetail;
  }

  public boolean getSelected() {
    return mSelected;
  }

  @androidx.annotation.Nullable
  public ProductListViewModel2 getHeader() {
    return mHeader;
  }

    @NonNull
    public static SelectableItemBinding3 bind(@NonNull View view) {
        // The cast assumes the view was inflated from layout_button_er_view.
        return (SelectableItemBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.layout_button_er_view);
    }
}
