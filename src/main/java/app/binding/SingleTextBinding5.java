/*
 * Base binding that holds one title TextView and watches no observable fields; the generated
 * subclass does any binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public SingleTextBinding5(Object component, View root, TextView titleText) {
        super(component, root, 0);

        this.titleText = titleText;
    }
}
