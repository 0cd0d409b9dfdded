/*
 * Abstract binding for the dialog_store_change_sku layout, holding an action button, a list,
 * content and empty layouts, and a StoreFilterViewModel2 that subclasses set through setItems.
 * Static inflate and bind create or attach it. The trailing accessors return the same views and
 * model under other names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.selection.StoreFilterViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout emptyLayout;
  public StoreFilterViewModel2 ViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListScreenBinding(Object _bindingComponent, View _root,
      Button actionButton, ConstraintLayout contentLayout, RecyclerView recyclerView,
      ConstraintLayout emptyLayout) {
    // Zero local fields means this binding registers no observables of its own.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
  }

  public abstract void setItems(StoreFilterViewModel2 Items);

    @androidx.annotation.NonNull
    public static ListScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_store_change_sku, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ListScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and returns the view unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListScreenBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Attaches to a view already inflated from dialog_store_change_sku; the cast relies on the
        // binder for that layout.
        return (ListScreenBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_store_change_sku);
    }

    // Views under the names of their layout ids.

    public RecyclerView getList() {
        return recyclerView;
    }

    /** The layout under the list that holds the action button. */
    public ConstraintLayout getSectionsLayout() {
        return contentLayout;
    }

    // The option picker's view model, as the SKU dialog sets it (setItems).

    public StoreFilterViewModel2 getVariations() {
        // Reads the ViewModel field directly. This class never assigns it, so it is null until a
        // subclass does.
        return ViewModel;
    }

    public void setVariations(StoreFilterViewModel2 variations) {
        // Goes through the abstract setItems, so the subclass's handling of a new model applies.
        setItems(variations);
    }
}
