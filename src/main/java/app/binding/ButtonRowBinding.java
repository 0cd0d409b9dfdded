/*
 * Abstract binding base for a row with a title text view, a checkbox and an action button, holding
 * the row's StartupViewModel as item; a concrete subclass supplies setItem.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import session.startup.StartupViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {


    @NonNull
    public final Button actionButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    @SuppressWarnings("WeakerAccess")
    public StartupViewModel item;


    public ButtonRowBinding(Object target, View root, TextView titleView, CheckBox checkBox, Button actionButton) {

        // The count 1 passed to ViewDataBinding reserves one slot for an observed local field.
        super(target, root, 1);

        this.titleView = titleView;
        this.checkBox = checkBox;
        this.actionButton = actionButton;

    }

    public abstract void setItem(StartupViewModel item);

}
