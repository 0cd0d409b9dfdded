package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import h1.v_2;

/**
 * Base binding exposing only the toolbar. It declares no variable setters.
 */
public abstract class ToolbarBinding2 extends v_2 {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding2(Object obj, View view, Toolbar toolbar) {
        super(0, view, obj);
        this.toolbar = toolbar;
    }

    public static final int defaultFlag = 0;

}
