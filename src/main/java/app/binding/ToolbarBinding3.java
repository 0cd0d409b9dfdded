package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * Abstract binding exposing only a toolbar; it has no variables to set.
 */
public abstract class ToolbarBinding3 extends h1.v_2 {
    public static final int sUnused = 0;
    @NonNull
    public final Toolbar mToolbar;

    public ToolbarBinding3(Object obj, View view, Toolbar toolbar) {
        super(0, view, obj);
        this.mToolbar = toolbar;
    }
}
