/*
 * Abstract binding for a row with a divider, a title, a content layout and an arrow icon. The four
 * views arrive already looked up and are kept as final fields. A subclass implements the two
 * setters that fill the listener and the ObservableBoolean item data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.productlist.ProductAggregations2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {

    public ProductAggregations2.Color2 actionListener;
    public ObservableBoolean itemData;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView arrowIcon;

    public ActionItemBinding(Object object, View rootView, View dividerView, TextView titleText, ConstraintLayout contentLayout, ImageView arrowIcon) {
        // The 1 gives the base class one local observable slot, which matches the one observable
        // variable, itemData.
        super(object, rootView, 1);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setItemData(ObservableBoolean itemData);

    public abstract void setActionListener(ProductAggregations2.Color2 actionListener);
}
