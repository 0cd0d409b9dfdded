/*
 * Abstract data binding for a badge cell. It holds the bound TextView and two layout variables, a
 * FilterType and a FilterEventHandler, and the concrete subclass binds them through the abstract
 * setters. It tracks no observable fields, and the getters read statusModel and badgeModel
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.review.FilterType;
import app.product.viewmodel.FilterEventHandler;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public FilterType statusModel;
    public FilterEventHandler badgeModel;

    public BadgeItemBinding(Object obj, View view, TextView badgeStatus) {
        super(obj, view, 0);
        this.textView = badgeStatus;
    }

    public abstract void setFilterType(FilterType item);

    public abstract void setEventHandler(FilterEventHandler item);

    public FilterType getFilterType() {
        return statusModel;
    }

    public FilterEventHandler getViewModel() {
        return badgeModel;
    }

    /**
     * Alias of setEventHandler, so callers that set the variable under the view model name reach
     * the same setter.
     */
    public void setViewModel(FilterEventHandler item) {
        setEventHandler(item);
    }
}
