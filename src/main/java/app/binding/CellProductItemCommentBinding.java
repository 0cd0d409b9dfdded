/*
 * Fills a review cell's views from a ReviewItem and a brand string in the data-binding pass. Each
 * setter stores its value, sets one dirty bit and requests a rebind: 0x1 for the review, 0x2 for
 * the brand and 0x4 for the product, while invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock. If any bit was set and the review is non-null, it rewrites all
 * eight bound views, not only the ones tied to the changed bit.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;
import app.backinstock.model.ReviewItem;

/**
 * Binding for cell_product_item_comment, typed as the ProductSummaryBinding its comment cell casts to.
 */
public final class CellProductItemCommentBinding extends ProductSummaryBinding {

    /**
     * Starts at -1 so every bit reads as set until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;

    public CellProductItemCommentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the root and the twelve tagged child views into a 13-slot array,
        // and slots 0 to 12 feed the super constructor in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private CellProductItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RatingBar) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (ProgressBar) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        // Lets the data-binding library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, which writes nothing until ratingSummary holds a review.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The cell sets the review and its title as fields, before the first pass, so every pass shows both.
        ReviewItem review = this.ratingSummary;
        // A pass with a null review clears its bits without touching the views, so they keep what
        // the last non-null review wrote. For example, setBrand alone gives flags 0x2, and that
        // still rewrites every view from the current review.
        if (dirtyFlags != 0L && review != null) {
            TextViewBindingAdapter.setText(nameView, brand);
            // A missing rating shows as zero stars.
            ratingBar.setRating(review.rating == null ? 0f : review.rating);
            ViewBindingsKt.setDateText(codeView, review.date);
            TextViewBindingAdapter.setText(reviewCount, review.reviewCount);
            TextViewBindingAdapter.setText(colorView, review.color);
            TextViewBindingAdapter.setText(sizeView, review.size);
            TextViewBindingAdapter.setText(priceView, review.price);
            TextViewBindingAdapter.setText(extraView, review.description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable is ever registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Values arrive only through the typed setters below, so setting a variable by id is always
     * declined.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setRatingSummary(@Nullable ReviewItem value) {
        this.ratingSummary = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setBrand(@Nullable String value) {
        this.brand = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductDetailViewModel2 value) {
        this.product = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
}
