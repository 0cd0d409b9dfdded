package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds a single recycler view; subclasses pass it once to the constructor and cannot replace it.
 */
public abstract class ListBinding3 extends h1.v_2 {
    public static final int layoutId;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        layoutId = 0;
    }

    public ListBinding3(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
