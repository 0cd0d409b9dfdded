package app.payment.cardform;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose views are all held by the subclass.
 */
public abstract class CardFormBindingBase extends ViewDataBinding {

    public CardFormBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
