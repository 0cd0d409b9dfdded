package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding exposing one RecyclerView; passes 0 as the first super argument.
 */
public abstract class RecyclerBinding3 extends h1.v_2 {
    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recycler) {
        super(0,_root,_bindingComponent);
        this.recycler = recycler;
    }
}
