package app.binding;

import android.view.View;

/**
 * Binds a layout with no views or variables of its own.
 */
public abstract class HomeNoItemBinding extends h1.v_2 {

    public HomeNoItemBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
