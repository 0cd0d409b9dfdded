package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

public abstract class GridBinding extends h1.v_2 {
    /**
     * Final and assigned 0 in the static block below, so it always reads 0.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final GridLayout grid;

    static {
        DEFAULT_VALUE = 0;
    }

    public GridBinding(Object _bindingComponent, View _root, GridLayout grid) {
        super(0,_root,_bindingComponent);
        this.grid = grid;
    }
}
