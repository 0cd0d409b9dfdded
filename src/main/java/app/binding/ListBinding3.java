package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single recycler view; subclasses pass it once to the constructor and cannot replace it.
 */
public abstract class ListBinding3 extends ViewDataBinding {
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
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
