/*
 * Abstract data binding for the view_store_list_filter_group layout, exposing one RecyclerView and
 * no variables, obtained through inflate or bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public RecyclerViewBinding(Object _bindingComponent, View _root, RecyclerView list) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

    @androidx.annotation.NonNull
    public static RecyclerViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with a null binding component and returns the typed binding.
        return ViewDataBinding.<RecyclerViewBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_store_list_filter_group, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecyclerViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as above, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view; the cast assumes it was inflated from
        // view_store_list_filter_group.
        return (RecyclerViewBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_store_list_filter_group);
    }
}
