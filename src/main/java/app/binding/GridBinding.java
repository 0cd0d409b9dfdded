/*
 * Abstract binding exposing one grid layout with no variables and no observable fields;
 * DEFAULT_VALUE is a constant 0 assigned in a static block.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final GridLayout grid;

    static {
        DEFAULT_VALUE = 0;
    }

    public GridBinding(Object _bindingComponent, View _root, GridLayout grid) {
        super(_bindingComponent, _root, 0);
        this.grid = grid;
    }
}
