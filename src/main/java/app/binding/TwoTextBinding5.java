package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import h1.v_2;

/**
 * Base holding a title and subtitle view. Both are final and set once by the constructor.
 */
public abstract class TwoTextBinding5 extends v_2 {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public TwoTextBinding5(View rootView, TextView titleText, TextView subtitleText, Object object) {
        super(0, rootView, object);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
