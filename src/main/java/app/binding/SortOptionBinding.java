/*
 * Abstract binding for a settings row layout. It holds the badge, divider, value and label views
 * and the root ConstraintLayout. Four bindable values (action handler, expanded, selected and view
 * model) are stored and applied to the views by the concrete subclass through the abstract
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.settings.AccountSettingItem;
import account.settings.AccountSettingsViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one settings row: badge, divider, label and value views on the row layout.
 */
public abstract class SortOptionBinding extends ViewDataBinding {

    @NonNull
    public final View badgeView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ConstraintLayout mboundView0;

    public AccountSettingItem mActionHandler;

    /**
     * Boxed Boolean, so an unset null can be told apart from false; the setter accepts null.
     */
    public Boolean mExpanded;

    public Boolean mSelected;

    public AccountSettingsViewModel mViewModel;

    /**
     * Unlike the other bases here, root comes first and bindingComponent last, so callers must
     * pass the arguments in this order.
     */
    public SortOptionBinding(View root, View badgeView, View dividerView, TextView valueView, TextView labelView, ConstraintLayout mboundView0, Object bindingComponent) {
        // The 1 tells the base class this binding tracks one observable field.
        super(bindingComponent, root, 1);
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.mboundView0 = mboundView0;
    }

    public abstract void setActionHandler(@Nullable AccountSettingItem mActionHandler);

    public abstract void setExpanded(@Nullable Boolean mExpanded);

    public abstract void setSelected(@Nullable Boolean mSelected);

    public abstract void setViewModel(@Nullable AccountSettingsViewModel mViewModel);
}
