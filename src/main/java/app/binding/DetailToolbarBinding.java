/*
 * Holds a toolbar and a nested ImageToolbarBinding header for the fragment_search layout. It has
 * abstract setters for a HomeViewModel, a SuggestViewModel and two SearchViewModel values. The
 * getters return protected fields that concrete subclasses fill from those setters, and all of
 * them start null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.home.HomeViewModel;
import app.search3.SearchViewModel;
import search.suggest.SuggestViewModel;

import androidx.databinding.ViewDataBinding;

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
    
    public DetailToolbarBinding(final Object o, final View view, final ImageToolbarBinding header, final Toolbar toolbar) {
        // One observable slot for the subclass's listeners.
        super(o, view, 1);
        this.header = header;
        this.toolbar = toolbar;
    }
    
    public abstract void setProduct(@Nullable final HomeViewModel p0);
    
    public abstract void setReview(@Nullable final SuggestViewModel p0);
    
    public abstract void setSize(@Nullable final SearchViewModel p0);
    
    /**
     * Abstract; its behaviour comes entirely from the subclass.
     */
    public abstract void clearSelection();

    /** The search screen's own view model; setViewModel fills it. */
    protected SearchViewModel mViewModel;
    /**
     * Backs getReview and is set through setReview in the subclass.
     */
    protected SuggestViewModel mReview;
    /**
     * Backs getSize and holds a SearchViewModel separate from mViewModel.
     */
    protected SearchViewModel mSize;

    public abstract void setViewModel(@Nullable final SearchViewModel p0);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SuggestViewModel getReview() {
        return mReview;
    }

    @Nullable
    public SearchViewModel getSize() {
        return mSize;
    }

    @NonNull
    public static DetailToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<DetailToolbarBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_search, root, attachToRoot, null);
    }
}
