package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.home.model.MessageItem2;
import app.message2.MessageDetailViewModel;
import h1.v_2;

/**
 * Base for a message detail layout. detail, image and label are public and written through the
 * abstract setters, while the five views are fixed at construction.
 */
public abstract class DetailBinding extends v_2 {

    public MessageDetailViewModel detail;
    public MessageItem2 image;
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
        super(0, rootView, object);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.priceText = priceText;
        this.discountText = discountText;
    }

    public abstract void setLabel(String label);

    public abstract void setImage(MessageItem2 image);

    public abstract void setDetail(MessageDetailViewModel detail);
}
