/*
 * Abstract binding for a product list with shimmer placeholders: a RecyclerView plus two
 * ShimmerFrameLayouts, the first argument becoming shimmerBottom and the second shimmerTop. It
 * holds the feed view model and a nullable loading flag for the subclass to bind, and it reserves
 * one observable slot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.ViewDataBinding;
import app.search3.ProductListViewModel2;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public ProductListViewModel2 feed;
    @NonNull
    public final RecyclerView list;
    public Boolean loading;
    @NonNull
    public final ShimmerFrameLayout shimmerBottom;
    @NonNull
    public final ShimmerFrameLayout shimmerTop;

    public ShimmerListBinding(Object obj, View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2) {
        super(obj, view, 1);
        this.list = recyclerView;
        this.shimmerBottom = shimmerFrameLayout;
        this.shimmerTop = shimmerFrameLayout2;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setFeed(ProductListViewModel2 productListViewModel2);
}
