/*
 * Abstract binding that exposes one RecyclerView and declares no observed fields and no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding7 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding7(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
