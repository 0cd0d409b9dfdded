package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row holding one product list.
 */
public abstract class BaseRowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView productRecyclerView;

    public BaseRowBinding(Object bindingComponent, View root, RecyclerView productRecyclerView) {
        super(bindingComponent, root, 0);
        this.productRecyclerView = productRecyclerView;
    }
}
