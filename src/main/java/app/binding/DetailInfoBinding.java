/*
 * Holds the views of an order cell: name, price, subtitle, status and footer texts, an icon, a
 * divider and an info container, all passed in by a generated subclass. The getters return the
 * same view objects under different names. For example, getMainMessage returns priceText and
 * getDetailMessage returns nameText, so code using either name changes the same view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    public DetailInfoBinding(Object component, View root, TextView nameText, TextView priceText, View divider, ImageView iconView, TextView subtitleText, TextView footerText, ConstraintLayout rootLayout, LinearLayout infoContainer, TextView statusText) {
        // Registers no observable fields; the views are stored as given, and nothing here binds
        // data to them.
        super(component, root, 0);

        this.nameText = nameText;
        this.priceText = priceText;
        this.divider = divider;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.infoContainer = infoContainer;
        this.statusText = statusText;
    }

    /** The views under the ids of cell_normal_order, the layout this binding is made for. */
    @NonNull
    public ImageView getOrderImage() {
        return iconView;
    }

    @NonNull
    public LinearLayout getStatusBar() {
        // The status bar is infoContainer, the LinearLayout. statusText is reached through
        // getStatusMessage instead.
        return infoContainer;
    }

    @NonNull
    public TextView getMainMessage() {
        return priceText;
    }

    @NonNull
    public TextView getDetailMessage() {
        return nameText;
    }

    @NonNull
    public View getOrderDivider() {
        return divider;
    }

    @NonNull
    public TextView getStatusMessage() {
        return statusText;
    }

    @NonNull
    public TextView getOrderReturnDetailButton() {
        // Both button getters return plain TextViews: footerText for the return-detail button and
        // subtitleText for the membership button.
        return footerText;
    }

    @NonNull
    public TextView getOrderOpenMembershipButton() {
        return subtitleText;
    }
}
