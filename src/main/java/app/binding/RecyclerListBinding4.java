/*
 * Pairs a RecyclerView with a ContentViewModel that a concrete subclass stores through
 * setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.ContentViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding4 extends ViewDataBinding
{
    public static final int ZERO;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs.
     */
    public ContentViewModel viewModel;

    static {
        ZERO = 0;
    }
    
    public RecyclerListBinding4(final Object o, final View view, final RecyclerView recyclerView) {
        // No observable slots are reserved.
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
    
    public abstract void setViewModel(@Nullable final ContentViewModel p0);
}
