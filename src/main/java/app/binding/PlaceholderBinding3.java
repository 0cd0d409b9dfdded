package app.binding;

import android.view.View;

/**
 * Declares no views or variables of its own.
 */
public abstract class PlaceholderBinding3 extends h1.v_2 {
    public PlaceholderBinding3(final View view, final Object o) {
        super(0, view, o);
    }
}
