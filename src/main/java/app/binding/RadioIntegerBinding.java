package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioIntegerBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;
    /**
     * checkedState and sortValue are boxed and null until set; unboxing an unset value throws.
     */
    public Boolean checkedState;
    public String labelText;
    public Integer sortValue;

    public RadioIntegerBinding(Object obj, View view, RadioButton radioButton) {
        super(obj, view, 0);
        this.radioButton = radioButton;
    }

    public abstract void setCheckedState(Boolean checked);

    public abstract void setLabelText(String label);

    public abstract void setSortValue(Integer type);

    // The layout's own variables: hidden hides the indicator, label is the button's text and
    // tintColor its button tint. The setters above hand their value to these.
    protected Boolean hidden;
    protected String label;
    protected Integer tintColor;

    public abstract void setHidden(Boolean hidden);

    public abstract void setLabel(String label);

    public abstract void setTintColor(Integer tintColor);
}
