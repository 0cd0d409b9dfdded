/*
 * Abstract binding for a quantity stepper: decrement and increment images around a quantity text.
 * It is bound to a QuantityView through setQuantityView, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.QuantityView;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView decrementButton;
    @NonNull
    public final ImageView incrementButton;
    @NonNull
    public final TextView quantityText;
    public QuantityView quantityView;

    static {
        DEFAULT_VALUE = 0;
    }

    public QuantityBinding(View root, ImageView decrementButton, ImageView incrementButton, TextView quantityText, Object component) {
        // The constructor takes root first and component last; the super call passes them in
        // ViewDataBinding's order and declares three observable local fields.
        super(component, root, 3);
        this.decrementButton = decrementButton;
        this.quantityText = quantityText;
        this.incrementButton = incrementButton;
    }

    public abstract void setQuantityView(QuantityView arg0);
}
