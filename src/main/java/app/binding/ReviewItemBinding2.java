/*
 * Binds a review item to eight views: display name, price, date, color, size, description, a
 * rating widget and a review count. setProduct, or setVariable with id 103, stores the item and
 * marks bit 0x1. executeBindings copies every field into locals and writes them to the views in
 * one pass. Two helpful-flag views are found by id but not bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.backinstock.viewmodel.BackInStockViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.backinstock.model.ReviewItem;

import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.my.catalogue.R;

public final class ReviewItemBinding2 extends ProductDetailBinding10 {

    /**
     * Ids for the two helpful views take slots 9 and 10; slots 0 to 8 are the root and the eight
     * bound views, for eleven in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_helpful_flag, 9);
        sViewsWithIds.put(R.id.review_helpful_count, 10);
    }
    /**
     * Bit 0x1 marks a product change and 0x4 a full refresh; mask 0x5 covers both.
     */
    public long dirtyFlags = -1;

    public ReviewItemBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ReviewItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                 (TextView) bindings[7],
                 (TextView) bindings[4],
                (TextView) bindings[2],
                 (TextView) bindings[6],
                 (TextView) bindings[8],
                (TextView) bindings[5],
                 (RatingView) bindings[3],
                (TextView) bindings[1]);
        TextView reviewHelpfulCount = (TextView) bindings[10];
        ImageView reviewHelpfulFlag = (ImageView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.codeView.setTag(null);
        this.colorView.setTag(null);
        this.sizeView.setTag(null);
        this.descriptionView.setTag(null);
        this.ratingView.setTag(null);
        this.reviewCountView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewItem product = this.product;
        java.lang.String displayNameViewContextJavaLangObject = null;
        java.lang.String size = null;
        java.lang.Long date = null;
        java.lang.String description = null;

        java.lang.Integer productRating = null;
        java.lang.String productPrice = null;
        java.lang.String productReviewCount = null;
        java.lang.String odesign = null;
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null product every local stays null, so all texts are cleared and the
                // rating becomes 0 through safeUnbox.
                if (product != null) {
                        // read product.color
                        odesign = product.color;
                        // read product.rating
                        productRating = product.rating;
                        // read product.price
                        productPrice = product.price;
                        // read product.reviewCount
                        productReviewCount = product.reviewCount;
                        // read product.description
                        description = product.description;
                        // read product.date
                        date = product.date;

                        // The display name needs a Context, taken from the root view, so it is
                        // computed here rather than read as a field.
                        displayNameViewContextJavaLangObject = product.getDisplayName(getRoot().getContext());
            // read product.size
            size = product.size;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Each text call receives the local read from the product, so a partly filled item
                // clears only the views whose fields are null.
                TextViewBindingAdapter.setText(this.nameView, displayNameViewContextJavaLangObject);
                TextViewBindingAdapter.setText(this.priceView, productPrice);

                // The date goes through setDateText into the view passed as codeView, as a
                // nullable Long.
                ViewBindingsKt.setDateText(codeView, date);
                TextViewBindingAdapter.setText(this.colorView, odesign);
                TextViewBindingAdapter.setText(this.sizeView, size);
                TextViewBindingAdapter.setText(this.descriptionView, description);
                // safeUnbox turns a null rating into 0, so the widget always receives an int.
                RatingView.setRating(ratingView, safeUnbox(productRating));
                TextViewBindingAdapter.setText(this.reviewCountView, productReviewCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 0x5 includes this 4, so a full refresh rebinds every view from the current
            // product.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }
    @Override
    public final void setProduct(@Nullable ReviewItem product) {

        // Stored before the bit is set, so the next executeBindings reads this value.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final void setDetails(BackInStockViewModel details) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 103 is the only accepted variable; the value is cast to ReviewItem unchecked.
        if (103 == variableId) {
            setProduct((ReviewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
