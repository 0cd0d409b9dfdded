/*
 * Binding base for a radio menu row. The constructor takes the four views and hands the root and
 * the component to the data-binding base. The generated subclass implements setters for the menu
 * item, the checked and visible flags and the presenter.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.menu.AnalyticsViewModel;
import app.menu.VideoAutoPlaySetting;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a radio menu row: label, radio button, selected indicator and badge.
 */
public abstract class BaseRadioMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final View selectedIndicator;

    @NonNull
    public final View badgeView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView labelText;

    public VideoAutoPlaySetting menuItem;

    /**
     * These are boxed Booleans, so each can be null as well as true or false; both start null.
     */
    public Boolean isChecked;

    public Boolean isVisible;

    public AnalyticsViewModel presenter;

    public BaseRadioMenuItemBinding(View root, View selectedIndicator, View badgeView, RadioButton radioButton, TextView labelText, Object bindingComponent) {
        // In this constructor the root comes first and the binding component last, so a subclass
        // must pass them in that order. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        this.selectedIndicator = selectedIndicator;
        this.badgeView = badgeView;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    public abstract void setMenuItem(@Nullable VideoAutoPlaySetting menuItem);

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    public abstract void setPresenter(@Nullable AnalyticsViewModel presenter);
}
