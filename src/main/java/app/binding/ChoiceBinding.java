/*
 * Abstract binding for a row with a label and an icon, driven by one
 * CategoryBusinessModel.ChildItem option; bind attaches it to a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import category2.CategoryBusinessModel;

public abstract class ChoiceBinding extends ViewDataBinding {

  public static final int NONE = 0;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  protected CategoryBusinessModel.ChildItem option;

  public ChoiceBinding(View _root, ImageView icon, TextView label, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.icon = icon;
  }

  public abstract void setOption(CategoryBusinessModel.ChildItem option);

  @NonNull
  public static ChoiceBinding bind(@NonNull View view) {
    // Builds the binding through the data-binding mapper for the cell_product_sub_category_search
    // layout id, with no binding component.
    return (ChoiceBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_product_sub_category_search);
  }

  /**
   * Returns whatever the concrete setOption stored in the protected field, or null if nothing has
   * assigned it.
   */
  public CategoryBusinessModel.ChildItem getOption() {
    return option;
  }
}
