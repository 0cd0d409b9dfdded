/*
 * Abstract binding base that passes the component and root view to ViewDataBinding, with zero
 * observable field slots.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindable, View root) {
        super(bindable, root, 0);
    }
}
