package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding whose only view is a RecyclerView. It has no variables or setters.
 */
public abstract class RecyclerBinding9 extends h1.v_2 {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding9(Object component, View root, RecyclerView view) {
        super(0, root, component);
        this.recyclerView = view;
    }
}
