/*
 * Base binding that only exposes the layout's title text view, with no variables and no tracked
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public LabelBinding3(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleText = textView;
    }
}
