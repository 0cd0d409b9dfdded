/*
 * Abstract binding for the cell_message_history layout with title, subtitle, icon, price and
 * discount views. Subclasses implement the three setters for the label, image and detail
 * variables. The static inflate and bind helpers create or attach the binding through the base
 * class for that one layout. getDetailModel and setDetailModel read and write the same image
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.home.model.MessageItem;
import app.message2.MessageDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    public MessageDetailViewModel detail;
    public MessageItem image;
    public String label;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;

    public DetailBinding(Object object, View rootView, TextView titleText, TextView subtitleText, ImageView iconView, TextView priceText, TextView discountText) {
        // Passes 0 observable slots, so this base watches no variable for field changes.
        super(object, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.priceText = priceText;
        this.discountText = discountText;
    }

    public abstract void setLabel(String label);

    public abstract void setImage(MessageItem image);

    public abstract void setDetail(MessageDetailViewModel detail);

    /** The message of the row (the image variable), under the name the message row binds it by. */
    public MessageItem getDetailModel() {
        return image;
    }

    /**
     * Writes the field only. No dirty bit is set and no rebind is requested, so the views change
     * only on a later pass.
     */
    public void setDetailModel(MessageItem detailModel) {
        this.image = detailModel;
    }

    @androidx.annotation.NonNull
    public static DetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DetailBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_message_history, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static DetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent view and without attaching the result.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (DetailBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_message_history);
    }
}
