package app.binding;

import android.view.View;

public abstract class BaseBinding extends h1.v_2 {

    /**
     * Fixes the first superclass argument at 0; subclasses pass only the bindable and the root.
     */
    public BaseBinding(Object bindable, View root) {
        super(0, root, bindable);
    }
}
