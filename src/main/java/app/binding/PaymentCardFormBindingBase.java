package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the coupon image layout.
 */
public abstract class PaymentCardFormBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public PaymentCardFormBindingBase(View root, ImageView imageView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
