/*
 * Builds the review rating row from four mapped views and passes the rating view, review count and
 * title to RatingBinding. The constructor clears the tags of all four views, registers the binding
 * on the root and marks bit 1 dirty. setRating only stores its value: it sets no dirty bit and
 * requests no rebind. executeBindings clears the bit without touching any view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.backinstock.viewmodel.BackInStockViewModel;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.my.catalogue.R;

/**
 * Binding for view_review_rating, included in the review list: the rating view, the review count
 * and the title. The layout binds no expressions: the view model is held for the code that reads
 * it.
 */
public final class ProductReviewBinding extends RatingBinding {

    public long mDirtyFlags = -1L;

    public ProductReviewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProductReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must be a RatingView and two TextViews, in that order, or the casts throw;
        // slot 0 is the root.
        super(bindingComponent, root, (RatingView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ratingView.setTag(null);
        reviewCount.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a concurrent invalidateAll is seen whole.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setRating(@Nullable BackInStockViewModel rating) {
        // Readers see the new value at once, because nothing waits for a binding pass.
        this.rating = rating;
    }
}
