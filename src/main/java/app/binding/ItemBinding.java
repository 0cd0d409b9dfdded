/*
 * Declares a list row with an icon, title, subtitle, price and divider, plus a selected flag and a
 * ProductListViewModel2 that subclasses apply through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.search3.ProductListViewModel2;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * A primitive, so it is false until setSelected runs.
     */
    public boolean selected;

    public ProductListViewModel2 viewModel;

    public ItemBinding(Object bindingComponent,
            View root,
            View divider,
            ImageView icon,
            TextView priceText,
            TextView subtitleText,
            TextView titleText) {
        // Reserves one observable slot for the subclass.
        super(bindingComponent, root, 1);

        this.divider = divider;
        this.icon = icon;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setViewModel(ProductListViewModel2 viewModel);
}
