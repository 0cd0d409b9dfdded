/*
 * Abstract binding base with no views or variables of its own, observing no local fields.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HomeNoItemBinding extends ViewDataBinding {

    public HomeNoItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
