package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as RecyclerBinding16: one RecyclerView and no variables.
 */
public abstract class RecyclerListBinding8 extends h1.v_2 {

    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerListBinding8(final Object o, final View view, final RecyclerView recyclerView) {
        super(0, view, o);
        this.recyclerView = recyclerView;
    }
}
