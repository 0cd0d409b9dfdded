/*
 * Base binding for the cell_status_bar_notch layout, holding the indicator view and the label text
 * view plus four nullable variables (visible, selected, enabled and count) whose setters are
 * abstract. bind casts whatever the library returns for that layout, and the zero passed to super
 * means no observable fields are tracked here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding2 extends ViewDataBinding {

    @NonNull
    public final View indicator;
    @NonNull
    public final TextView label;
    public Boolean visible;
    public Boolean selected;
    public Boolean enabled;
    public Integer count;

    public FlagBinding2(View view, View indicator, TextView label, Object obj) {
        super(obj, view, 0);
        this.indicator = indicator;
        this.label = label;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setVisible(Boolean visible);

    public abstract void setSelected(Boolean selected);

    public abstract void setCount(Integer count);

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public static FlagBinding2 bind(@NonNull View view) {
        return (FlagBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_status_bar_notch);
    }
}
