package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import h1.v_2;

/**
 * Abstract holder with no bindable variable.
 */
public abstract class RecyclerToolbarBinding2 extends v_2
{
    public static final int ZERO;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }
    
    /**
     * Arguments come recyclerView first, then toolbar, the reverse of the field order.
     */
    public RecyclerToolbarBinding2(final Object o, final View view, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(0, view, (Object)o);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
