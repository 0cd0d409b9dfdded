package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding whose only view is a RecyclerView. It has no variables or setters.
 */
public abstract class RecyclerBinding9 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding9(Object component, View root, RecyclerView view) {
        super(component, root, 0);
        this.recyclerView = view;
    }
}
