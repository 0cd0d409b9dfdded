package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import session.startup.StartupViewModel;

/**
 * Abstract base for a row holding a title, a check box and an action button, bound to one
 * StartupViewModel item.
 */
public abstract class ButtonRowBinding extends h1.v_2 {


    @NonNull
    public final Button actionButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    @SuppressWarnings("WeakerAccess")
    public StartupViewModel item;


    public ButtonRowBinding(Object target, View root, TextView titleView, CheckBox checkBox, Button actionButton) {

        super(1, root, target);

        this.titleView = titleView;
        this.checkBox = checkBox;
        this.actionButton = actionButton;

    }

    public abstract void setItem(StartupViewModel item);

}
