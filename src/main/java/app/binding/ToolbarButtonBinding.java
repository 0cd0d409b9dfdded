/*
 * Abstract binding for a toolbar with one action button, holding an AccountSettingsViewModel item
 * that the concrete subclass stores through setItem. It reserves one observable slot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import account.settings.AccountSettingsViewModel;

public abstract class ToolbarButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public AccountSettingsViewModel item;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarButtonBinding(Object obj, View view, Button button, Toolbar toolbar2) {
        super(obj, view, 1);
        this.actionButton = button;
        this.toolbar = toolbar2;
    }

    public abstract void setItem(AccountSettingsViewModel accountSettingsViewModel);
}
