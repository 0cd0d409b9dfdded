package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.databinding.ViewDataBinding;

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
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

    public abstract void setChecked(Boolean checked);
}
