package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import h1.v_2;

/**
 * Abstract holder for one RecyclerView with no bindable variable.
 */
public abstract class RecyclerOnlyBinding extends v_2
{
    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerOnlyBinding(final Object o, final View view, final RecyclerView recyclerView) {
        super(0, view, (Object)o);
        this.recyclerView = recyclerView;
    }
}
