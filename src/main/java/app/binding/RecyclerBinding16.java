package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only a RecyclerView, set once in the constructor, and declares no variables.
 */
public abstract class RecyclerBinding16 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerBinding16(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
