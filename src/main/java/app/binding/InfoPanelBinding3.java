package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import basket.purchase.BasketItemsViewModel;
import h1.v_2;

/**
 * Base for a panel with primary and secondary rows plus a footer. Subclasses fill them in setItem
 * from a BasketItemsViewModel.
 */
public abstract class InfoPanelBinding3 extends v_2 {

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
        super(0, rootView, object);
        this.primaryText = primaryText;
        this.primaryLayout = primaryLayout;
        this.secondaryText = secondaryText;
        this.secondaryLayout = secondaryLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setItem(BasketItemsViewModel item);
}
