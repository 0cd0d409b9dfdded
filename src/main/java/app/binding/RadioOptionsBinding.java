/*
 * Abstract binding for a radio option row in a settings list. It holds a label view, a value text,
 * a divider and the radio button, plus four variables: the option state, its selected and default
 * flags and the view model. The concrete subclass binds these, and no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.menu.IqChatSettingOption;
import app.menu.IqChatViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final View labelView;
    @NonNull
    public final RadioButton radioButton;
    public Boolean selectedValue;
    public Boolean defaultValue;
    public IqChatViewModel radioGroupListener;
    public IqChatSettingOption stateListener;

    /**
     * Unlike the other bindings here, obj comes last; it is forwarded as the base constructor's
     * first argument.
     */
    public RadioOptionsBinding(View view, View labelView, View dividerView, RadioButton radioButton, TextView valueView, Object obj) {
        super(obj, view, 0);
        this.labelView = labelView;
        this.radioButton = radioButton;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    public abstract void setState(IqChatSettingOption state);

    public abstract void setSelectedValue(Boolean selectedValue);

    public abstract void setDefaultValue(Boolean isDefault);

    public abstract void setViewModel(IqChatViewModel listener);
}
