/*
 * Base binding exposing primary and secondary buttons and a status text, with a
 * ProductDetailViewModel2 item variable whose abstract setter is left to a subclass. The 4 passed
 * to super reserves four local observable field slots for registrations against this binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class TwoButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView statusText;
    public ProductDetailViewModel2 item;

    public TwoButtonBinding2(Object obj, View view, Button primaryButton, Button secondaryButton,
                             TextView statusText) {
        super(obj, view, 4);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
    }

    public abstract void setItem(ProductDetailViewModel2 item);

}
