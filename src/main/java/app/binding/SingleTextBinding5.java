package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import h1.v_2;

/**
 * Exposes one title view. No bound variables are declared here.
 */
public abstract class SingleTextBinding5 extends v_2 {

    @NonNull
    public final TextView titleText;

    public SingleTextBinding5(Object component, View root, TextView titleText) {
        super(0, root, component);

        this.titleText = titleText;
    }
}
