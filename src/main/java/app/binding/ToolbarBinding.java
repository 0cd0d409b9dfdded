/*
 * Declares a toolbar above an embedded RecyclerBinding2 content, bound to an
 * AccountSettingsViewModel that a subclass applies through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import account.settings.AccountSettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    @NonNull
    public final RecyclerBinding2 content;

    @NonNull
    public final Toolbar toolbar;

    public AccountSettingsViewModel viewModel;

    public ToolbarBinding(Object _bindingComponent, View _root, RecyclerBinding2 content, Toolbar toolbar) {
        // Three observable slots are reserved, so the subclass can watch fields of the view model.
        super(_bindingComponent, _root, 3);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AccountSettingsViewModel viewModel);
}
