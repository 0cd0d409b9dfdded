package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two recycler views. The argument order alone decides which one becomes
 * first and which one second.
 */
public abstract class DualRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DualRecyclerBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
    }
}
