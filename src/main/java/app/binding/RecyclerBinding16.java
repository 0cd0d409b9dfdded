package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only a RecyclerView, set once in the constructor, and declares no variables.
 */
public abstract class RecyclerBinding16 extends h1.v_2 {

    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerBinding16(final Object o, final View view, final RecyclerView recyclerView) {
        super(0, view, o);
        this.recyclerView = recyclerView;
    }
}
