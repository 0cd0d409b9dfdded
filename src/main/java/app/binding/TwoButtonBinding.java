/*
 * Abstract binding for a message with positive and negative buttons, holding an
 * AccountSettingsViewModel item set through setItem. The constructor takes positive button,
 * negative button and message text, with the binding component last.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import account.settings.AccountSettingsViewModel;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public AccountSettingsViewModel item;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;

    public TwoButtonBinding(View view, Button button, Button button2, TextView textView, Object obj) {
        super(obj, view, 0);
        this.positiveButton = button;
        this.negativeButton = button2;
        this.message = textView;
    }

    public abstract void setItem(AccountSettingsViewModel accountSettingsViewModel);
}
