/*
 * Base binding for a row with one title text view and two variables, a KeywordItem detail and a
 * SuggestViewModel summary. Storing these and refreshing the view is left to the abstract setters,
 * and no observable fields are tracked here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import search.suggest.SuggestViewModel;
import em.OrderSummaries;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    public OrderSummaries.KeywordItem detail;
    public SuggestViewModel summary;

    public ItemSummaryBinding(Object obj, View view, TextView titleText) {
        super(obj, view, 0);
        this.titleText = titleText;
    }

    public abstract void setDetail(OrderSummaries.KeywordItem detail);

    public abstract void setSummary(SuggestViewModel summary);
}
