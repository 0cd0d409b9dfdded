/*
 * Abstract binding exposing one recycler view, with no variables and no observable fields tracked,
 * as the count 0 passed to the base class shows.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recycler) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
    }
}
