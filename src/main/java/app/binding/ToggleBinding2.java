/*
 * Abstract binding base for a layout with one TextView and two variables: a selected category
 * parent item and a nullable Boolean enabled flag. Subclasses store these through the abstract
 * setters, and the getters return them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import category2.CategoryBusinessModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {
    public static final int CHECKED_FLAG = 0;

    protected CategoryBusinessModel.ParentItem selectedItem;

    protected Boolean enabled;

    @NonNull
    public final TextView label;

    public abstract void setEnabled(Boolean bool);

    public abstract void setSelectedItem(CategoryBusinessModel.ParentItem parentItem);

    public ToggleBinding2(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }

    /**
     * Binds an already inflated view against the category search cell layout and casts the result
     * to this type.
     */
    @NonNull
    public static ToggleBinding2 bind(@NonNull View view) {
        return (ToggleBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_product_category_search_new);
    }

    public CategoryBusinessModel.ParentItem getSelectedItem() {
        return selectedItem;
    }
    public Boolean getEnabled() {
        return enabled;
    }
}
