/*
 * Abstract binding base for the dialog_quantity layout, holding a single RecyclerView list with no
 * observed fields; the static helpers inflate that layout or bind an existing view and return it
 * as this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull public final RecyclerView list;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListBinding2(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

    @androidx.annotation.NonNull
    public static ListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_quantity, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the result is not added to any view
        // group.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // bind looks the binding up by the dialog_quantity layout id; a view from another layout
        // does not give this type.
        return (ListBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_quantity);
    }
}
