package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the one-action bar layout; the action view is fixed at construction.
 */
public abstract class ButtonBarBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView actionView;

    public ButtonBarBindingBase(View root, TextView actionView, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.actionView = actionView;
    }
}
