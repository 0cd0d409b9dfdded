/*
 * Abstract data-binding base with name and count text views inside a container. It holds four
 * variables: expanded and selected flags, card layout data and a product list view model. Concrete
 * subclasses apply them through the abstract setters, and the two getters read the stored data and
 * view model back.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.MediaEnhancementCardLayoutData;
import androidx.databinding.ViewDataBinding;
import app.search3.ProductListViewModel2;

public abstract class ToggleBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView countView;

    public ProductListViewModel2 stock;

    public Boolean selected;

    public MediaEnhancementCardLayoutData product;

    public Boolean expanded;

    public ToggleBinding3(View view, TextView nameView, TextView countView, ConstraintLayout container, Object bindingComponent) {
        // The count view is passed before the container but is assigned after it; the order of the
        // assignments does not matter.
        super(bindingComponent, view, 0);
        this.nameView = nameView;
        this.container = container;
        this.countView = countView;
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setSelected(Boolean selected);

    public abstract void setItem(MediaEnhancementCardLayoutData item);

    public abstract void setStatus(ProductListViewModel2 status);

    /**
     * getItem reads the field named product, and getStatus reads stock, so each accessor's name
     * differs from the name of its field.
     */
    public MediaEnhancementCardLayoutData getItem() {
        return product;
    }

    public ProductListViewModel2 getStatus() {
        return stock;
    }

}
