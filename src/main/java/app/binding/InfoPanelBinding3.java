/*
 * Abstract binding for the cell_cart_footer layout, which holds a primary and a secondary text,
 * each in its own constraint layout, and a footer layout. A subclass implements setItem for the
 * BasketItemsViewModel. getItem returns the protected mItem field. The static inflate and bind
 * helpers create or attach the binding for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import basket.purchase.BasketItemsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ConstraintLayout primaryLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final ConstraintLayout footerLayout;

    public InfoPanelBinding3(Object object, View rootView, TextView primaryText, ConstraintLayout primaryLayout,
            TextView secondaryText, ConstraintLayout secondaryLayout, ConstraintLayout footerLayout) {
        // No observable slots are reserved.
        super(object, rootView, 0);
        this.primaryText = primaryText;
        this.primaryLayout = primaryLayout;
        this.secondaryText = secondaryText;
        this.secondaryLayout = secondaryLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setItem(BasketItemsViewModel item);

    @androidx.annotation.NonNull
    public static InfoPanelBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.<InfoPanelBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_cart_footer, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static InfoPanelBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InfoPanelBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        return (InfoPanelBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_cart_footer);
    }

    /**
     * Read by getItem, but never assigned in this class.
     */
    protected BasketItemsViewModel mItem;

    public BasketItemsViewModel getItem() {
        return mItem;
    }
}
