package app.binding;

import android.view.View;

/**
 * Base binding with no views or variables beyond the root.
 */
public abstract class EmptyBinding3 extends h1.v_2 {

    public EmptyBinding3(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
