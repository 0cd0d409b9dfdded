/*
 * Holds the views of a card (an icon, a title and the layout around them) and the FilterType shown
 * in it. A generated subclass implements setReviewItem and does the actual binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.model.review.FilterType;

public abstract class CardImageBinding extends ViewDataBinding {

    public FilterType reviewItem;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView titleText;

    public CardImageBinding(Object component, View view, ImageView iconView, ConstraintLayout cardLayout, TextView titleText) {
        // The 0 tells ViewDataBinding that this binding registers no observable fields.
        super(component, view, 0);

        this.iconView = iconView;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
    }

    public abstract void setReviewItem(FilterType viewModel);
}
