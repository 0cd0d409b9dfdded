/*
 * Abstract binding for a single radio button row with three variables: the selected text, a
 * checked flag and a last flag. The concrete subclass implements the setters, the getters read the
 * m-prefixed fields directly, and no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioStringBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    public String mSelectedText;
    public Boolean mChecked;
    public Boolean mLast;

    public RadioStringBinding(Object obj, View view, RadioButton radioButton) {
        super(obj, view, 0);
        this.radioButton = radioButton;
    }

    public abstract void setLast(Boolean enabled);

    public abstract void setChecked(Boolean checked);

    public abstract void setSelectedText(String value);

    public String getSelectedText() {
        return mSelectedText;
    }

    public Boolean isChecked() {
        return mChecked;
    }

    public Boolean isLast() {
        return mLast;
    }
}
