/*
 * Abstract binding base exposing a LinearLayout container and a RecyclerView, plus a nullable
 * Integer count that a subclass applies through setCount. It tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public Integer count;

    public ListContainerBinding(Object bindingComponent, View root, LinearLayout layout, RecyclerView list) {
        super(bindingComponent, root, 0);
        this.container = layout;
        this.recyclerView = list;
    }

    public abstract void setCount(Integer count);
}
