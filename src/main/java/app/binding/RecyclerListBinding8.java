/*
 * Abstract binding that keeps one RecyclerView reference and declares no factories or variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding8 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerListBinding8(final Object o, final View view, final RecyclerView recyclerView) {
        // No observable fields are tracked.
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
