/*
 * Declares the abstract data binding for an account settings menu row. It keeps the row's
 * background, label, value, container and divider views as fixed references, plus the action
 * handler, expanded and selected flags and view model that concrete subclasses accept through the
 * abstract setters. The 1 passed to ViewDataBinding is the number of observable local fields a
 * subclass tracks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.settings.AccountSettingItem;
import account.settings.AccountSettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAccountMenuBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    public AccountSettingItem actionHandler;
    public Boolean expanded;
    @NonNull
    public final TextView label;
    public Boolean selected;
    @NonNull
    public final TextView value;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    public AccountSettingsViewModel viewModel;

    public abstract void setActionHandler(AccountSettingItem accountSettingItem);

    public abstract void setExpanded(Boolean bool);

    public abstract void setSelected(Boolean bool);

    public abstract void setViewModel(AccountSettingsViewModel accountSettingsViewModel);

    /**
     * Argument order differs from field order: the second view becomes background and the third
     * becomes divider, even though divider is declared last.
     */
    public AbstractAccountMenuBinding(View view, View view2, View view3, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 1);
        this.background = view2;
        this.label = textView;
        this.value = textView2;
        this.container = constraintLayout;
        this.divider = view3;
    }
}
