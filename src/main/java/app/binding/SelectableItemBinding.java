/*
 * Declares the binding for an account-settings row with a root view, a label and an icon. It holds
 * a settings view model, a setting item and two nullable Boolean flags for selected and enabled
 * state, and leaves the four setters to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import account.settings.AccountSettingItem;
import account.settings.AccountSettingsViewModel;

public abstract class SelectableItemBinding extends ViewDataBinding {

    @NonNull
    public final View root;

    @NonNull
    public final TextView label;

    @NonNull
    public final View icon;

    public AccountSettingsViewModel item;

    public AccountSettingItem header;

    public Boolean selected;

    public Boolean enabled;

    public SelectableItemBinding(Object _bindingComponent, View _root,
            View root, TextView label, View icon) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.label = label;
        this.icon = icon;
    }

    public abstract void setItem(AccountSettingsViewModel item);

    public abstract void setHeader(AccountSettingItem header);

    public abstract void setSelected(Boolean selected);

    public abstract void setEnabled(Boolean enabled);
}
