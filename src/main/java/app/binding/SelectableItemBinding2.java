/*
 * Abstract binding for a selectable row with a badge, a divider, a label and a container, whose
 * subclass applies a price view model, a selected flag and a title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding2 extends ViewDataBinding {
    @NonNull
    public final View badge;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout container;
    public ProductDetailViewModel2 priceInfo;
    public Boolean selected;
    public String title;

    /**
     * Root comes first and the binding component last; the constructor leaves priceInfo, selected
     * and title null and tracks no observable fields.
     */
    public SelectableItemBinding2(View _root, View badge, View divider, TextView label, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.container = container;
        this.label = label;
        this.divider = divider;
    }

    public abstract void setPriceInfo(ProductDetailViewModel2 priceInfo);

    public abstract void setSelected(Boolean selected);

    public abstract void setTitle(String title);

}
