/*
 * Abstract binding that exposes a ConstraintLayout root and its RecyclerView, with no bound
 * variables, plus a bind helper for a view that already exists.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

  public static final int NONE = 0;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView listView;

  public ContentBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintRoot, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.constraintRoot = constraintRoot;
    this.listView = listView;
  }

    @NonNull
    public static ContentBinding bind(@NonNull View view) {
        // Uses the layout_button_with_modal_group layout id and a null binding component to build
        // the concrete binding through the data-binding mapper.
        return (ContentBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.layout_button_with_modal_group);
    }
}
