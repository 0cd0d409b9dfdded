/*
 * Groups three nested bindings, a review summary, a product badge and a detail row, inside one
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TripleSlotBinding extends ViewDataBinding {

    @NonNull
    public final ReviewBinding summaryWidget;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProductInfoBinding4 badgeView;

    @NonNull
    public final DetailRowBinding actionWidget;

    public TripleSlotBinding(Object component, View view, ReviewBinding summaryWidget, LinearLayout container, ProductInfoBinding4 badgeView, DetailRowBinding actionWidget) {
        // Reserves three observable field slots for the subclass; the nested bindings are stored
        // as given.
        super(component, view, 3);

        this.summaryWidget = summaryWidget;
        this.container = container;
        this.badgeView = badgeView;
        this.actionWidget = actionWidget;
    }
}
