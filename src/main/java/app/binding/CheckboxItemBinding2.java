/*
 * Abstract data binding for a checkbox row with an action button, title, subtitle, price text and
 * icon. One AccountViewModel is supplied through setItem, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.usecase.AccountViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconImage;
    public AccountViewModel item;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckboxItemBinding2(Object component, View root, CheckBox checkBox, Button actionButton, TextView titleText, TextView subtitleText, TextView priceText, ImageView iconImage) {
        // ViewDataBinding is told that two observable local fields are tracked, unlike the single
        // field of the card binding.
        super(component, root, 2);
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
    }

    public abstract void setItem(AccountViewModel arg0);
}
