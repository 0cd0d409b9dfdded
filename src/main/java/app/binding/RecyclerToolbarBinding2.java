/*
 * Holds a RecyclerView and a Toolbar with no variables; with zero observable slots, the binding
 * never listens to data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding
{
    public static final int ZERO;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }
    
    public RecyclerToolbarBinding2(final Object o, final View view, final RecyclerView recyclerView, final Toolbar toolbar) {
        // Views arrive in list-then-toolbar order, the reverse of the field order.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
