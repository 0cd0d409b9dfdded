package app.binding;

import android.view.View;

/**
 * Abstract base with no view fields. It takes the root view first and the extra object last.
 */
public abstract class ViewOnlyBinding extends h1.v_2 {
    public ViewOnlyBinding(View view, Object o) {
        super(0, view, o);
    }
}
