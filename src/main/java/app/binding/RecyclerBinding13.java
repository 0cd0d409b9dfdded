package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only view is a list; it declares no variables.
 */
public abstract class RecyclerBinding13 extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding13(Object component, View root, RecyclerView list) {
        super(component, root, 0);
        this.recyclerView = list;
    }
}
