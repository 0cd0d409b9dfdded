package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import databinding.ViewDataBinding;

/**
 * Holds the check box view. Concrete subclasses apply the value through setChecked.
 */
public abstract class CheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    public Boolean mChecked;

    /**
     * Passes 0 observable slots, so nothing is registered for change tracking.
     */
    public CheckBoxBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
    }

    public abstract void setChecked(Boolean checked);
}
