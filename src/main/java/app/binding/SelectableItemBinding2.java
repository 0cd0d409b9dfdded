package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;

/**
 * Holds four views and three bindable values; the setters are left to subclasses.
 */
public abstract class SelectableItemBinding2 extends h1.v_2 {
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
     * The root comes first and the binding component last, the reverse of the order passed to
     * super.
     */
    public SelectableItemBinding2(View _root, View badge, View divider, TextView label, ConstraintLayout container, Object _bindingComponent) {
        super(0,_root,_bindingComponent);
        this.badge = badge;
        this.container = container;
        this.label = label;
        this.divider = divider;
    }

    public abstract void setPriceInfo(ProductDetailViewModel2 priceInfo);

    public abstract void setSelected(Boolean selected);

    public abstract void setTitle(String title);

}
