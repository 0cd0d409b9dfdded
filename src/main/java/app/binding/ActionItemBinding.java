package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.productlist.ProductAggregations2;
import h1.n_2;
import h1.v_2;

/**
 * Base for a titled row with a divider and an arrow icon. It passes 1 as the first superclass
 * argument, where the other bases here pass 0.
 */
public abstract class ActionItemBinding extends v_2 {

    public ProductAggregations2.Color2 actionListener;
    public n_2 itemData;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView arrowIcon;

    public ActionItemBinding(Object object, View rootView, View dividerView, TextView titleText, ConstraintLayout contentLayout, ImageView arrowIcon) {
        super(1, rootView, object);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setItemData(n_2 itemData);

    public abstract void setActionListener(ProductAggregations2.Color2 actionListener);
}
