package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;

/**
 * Base for a layout with only a required recycler view and no variables.
 */
public abstract class ListBinding7 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding7(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }
}
