package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.home.HomeViewModel;
import app.search3.SearchViewModel;
import search.suggest.SuggestViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Only product has a field here. setReview, setSize and clearSelection are left wholly to the
 * subclass.
 */
public abstract class DetailToolbarBinding extends ViewDataBinding
{
    public static final int ZERO;
    public HomeViewModel product;
    @NonNull
    public final ImageToolbarBinding header;
    @NonNull
    public final Toolbar toolbar;

    static {
        ZERO = 0;
    }
    
    /**
     * header is a nested ImageToolbarBinding, not a plain view.
     */
    public DetailToolbarBinding(final Object o, final View view, final ImageToolbarBinding header, final Toolbar toolbar) {
        super((Object)o, view, 1);
        this.header = header;
        this.toolbar = toolbar;
    }
    
    public abstract void setProduct(@Nullable final HomeViewModel p0);
    
    public abstract void setReview(@Nullable final SuggestViewModel p0);
    
    public abstract void setSize(@Nullable final SearchViewModel p0);
    
    public abstract void clearSelection();
}
