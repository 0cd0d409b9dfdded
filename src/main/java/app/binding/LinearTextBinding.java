/*
 * Base binding exposing a LinearLayout container and a title text view from one layout, with no
 * variables; the zero passed to super means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;

    public LinearTextBinding(View view, LinearLayout linearLayout, TextView titleText, Object obj) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.titleText = titleText;
    }
}
