/*
 * Abstract binding whose layout exposes a single RecyclerView, which is passed in once, with no
 * variables or observable fields tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding14 extends ViewDataBinding  {

    @NonNull
    public final RecyclerView recyclerView;
    public RecyclerBinding14(Object o, View view, RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
