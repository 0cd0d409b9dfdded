/*
 * Abstract binding that holds a title and a subtitle text view, with no variables. The constructor
 * takes the binding component last but passes it first to the base class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public TwoTextBinding5(View rootView, TextView titleText, TextView subtitleText, Object object) {
        super(object, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
