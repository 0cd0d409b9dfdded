/*
 * Abstract binding for a row with title and date texts, holding an OrderSummaries.CategoryNode and
 * a SuggestViewModel, each set through an abstract setter and read back through its getter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import em.OrderSummaries;
import androidx.databinding.ViewDataBinding;
import search.suggest.SuggestViewModel;

public abstract class ReviewRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    /**
     * Protected, so only subclasses and this package write these fields; callers read them through
     * the getters.
     */
    protected OrderSummaries.CategoryNode reviewItem;
    protected SuggestViewModel reviewSummary;

    public ReviewRowBinding(final Object o, final View view, final TextView titleView, final TextView dateView) {

        // Reserves no local observable slots.
        super(o, view, 0);
        this.titleView = titleView;
        this.dateView = dateView;
    }

    public abstract void setReviewItem(final OrderSummaries.CategoryNode reviewItem);

    public abstract void setReviewSummary(final SuggestViewModel reviewSummary);

    public OrderSummaries.CategoryNode getReviewItem() {
        return reviewItem;
    }
    public SuggestViewModel getReviewSummary() {
        return reviewSummary;
    }
}
