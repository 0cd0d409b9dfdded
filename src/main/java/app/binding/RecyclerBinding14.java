package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding the layout's RecyclerView, which is never null.
 */
public abstract class RecyclerBinding14 extends h1.v_2  {

    @NonNull
    public final RecyclerView recyclerView;
    public RecyclerBinding14(Object o, View view, RecyclerView recyclerView) {
        super(0, view, o);
        this.recyclerView = recyclerView;
    }
}
