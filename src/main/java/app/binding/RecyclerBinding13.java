package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import h1.v_2;

/**
 * Base for a layout whose only view is a list; it declares no variables.
 */
public abstract class RecyclerBinding13 extends v_2 {
    public static final int BINDING_VERSION = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding13(Object component, View root, RecyclerView list) {
        super(0, root, component);
        this.recyclerView = list;
    }
}
