package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.ContentViewModel;

import h1.v_2;

/**
 * Abstract holder for one RecyclerView; the subclass implements setViewModel, and viewModel is
 * null until assigned.
 */
public abstract class RecyclerListBinding4 extends v_2
{
    public static final int ZERO;
    @NonNull
    public final RecyclerView recyclerView;
    public ContentViewModel viewModel;

    static {
        ZERO = 0;
    }
    
    public RecyclerListBinding4(final Object o, final View view, final RecyclerView recyclerView) {
        super(0, view, (Object)o);
        this.recyclerView = recyclerView;
    }
    
    public abstract void setViewModel(@Nullable final ContentViewModel p0);
}
