package app.binding;

import android.view.View;

/**
 * A binding with no views or variables of its own.
 */
public abstract class BaseViewBinding extends h1.v_2 {

    public BaseViewBinding(Object _bindingComponent, View _root
        ) {
        super(0, _root, _bindingComponent);
    }
}
