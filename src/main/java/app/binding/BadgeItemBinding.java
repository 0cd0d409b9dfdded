package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.review.FilterType;
import app.product.viewmodel.FilterEventHandler;

public abstract class BadgeItemBinding extends h1.v_2 {
    @NonNull
    public final TextView textView;
    /**
     * statusModel holds the filter type and badgeModel the event handler, matching setFilterType
     * and setEventHandler.
     */
    public FilterType statusModel;
    public FilterEventHandler badgeModel;

    public BadgeItemBinding(Object obj, View view, TextView badgeStatus) {
        super(0, view, obj);
        this.textView = badgeStatus;
    }

    public abstract void setFilterType(FilterType item);

    public abstract void setEventHandler(FilterEventHandler item);
}
