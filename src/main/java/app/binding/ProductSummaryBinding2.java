/*
 * Binds a reviewer item, a HomeViewModel2 and a recommended flag into text, image and click views.
 * Setters and the two click methods store or clear a value, set one dirty bit and request a
 * rebind. executeBindings() then copies the reviewer's texts, image URL, colors and layout into
 * the views, applies font padding from the view model and shows reportView from isRecommended.
 * onClick() passes reviewBody to the view model's onItemClick().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.catalogue.item.BaseProperty;
import app.catalogue.item.ColumnLayout;
import app.catalogue.item.NewImagePlusTextData;
import app.home.HomeViewModel2;
import app.listener.ClickHandler;

import com.dorritor.my.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds reviewer data, the rating model and isRecommended into the summary views. Dirty bits: 0x1
 * reviewer, 0x2 rating, 0x4 reviewBody, 0x8 isRecommended, 0x10 full rebind. Bits 0x20 to 0x100
 * only record branch outcomes inside executeBindings().
 */
public final class ProductSummaryBinding2 extends ReviewBinding implements ClickHandler.Listener {
    /**
     * Maps text_info_container to slot 8 of the nine-slot array from mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout clickLayout;
    /**
     * Given this binding as its listener with source id 1, and set on clickLayout during a full
     * rebind.
     */
    public final ClickHandler clickHandler;

    static {
        viewIds.put(R.id.text_info_container, 8);
    }

    public ProductSummaryBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private ProductSummaryBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the clickable layout; slots 2 to 7 go to the
        // superclass as the avatar ImageView and five TextViews.
        super(bindingComponent, view, (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3]);
        LinearLayout textInfoContainer = (LinearLayout) bindings[8];
        dateView.setTag(null);
        avatar.setTag(null);
        nameView.setTag(null);
        ratingText.setTag(null);
        summaryLayout = (ConstraintLayout) bindings[0];
        summaryLayout.setTag(null);
        clickLayout = (ConstraintLayout) bindings[1];
        clickLayout.setTag(null);
        helpfulView.setTag(null);
        reportView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickHandler(this, 1);
        // Bit 0x10 is covered by every mask in executeBindings(), so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock the setters use, so a bit set during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewImagePlusTextData reviewer = this.reviewer;
        HomeViewModel2 rating = this.rating;
        Boolean isRecommended = this.isRecommended;
        long reviewerDirty = dirtyFlags & 0x11L;
        String description;
        String title;
        String flag;
        int flagTextColor;
        float summarySpacing;
        int priceTextColor;
        boolean descriptionVisible;
        boolean flagVisible;
        int priceVisibility;
        String viewItemButtonText;
        String imageUrl;
        boolean priceVisible;
        String price;
        // All reviewer-derived values are computed together under mask 0x11; with a null reviewer
        // every field is null and the views below get null text and a null image URL.
        if (reviewerDirty != 0L) {
            Integer flagColor;
            ColumnLayout layout;
            Integer priceColor;
            if (reviewer != null) {
                imageUrl = reviewer.imageUrl;
                flagColor = reviewer.flagColor;
                layout = reviewer.layout;
                description = reviewer.description;
                viewItemButtonText = reviewer.viewItemButtonText;
                priceColor = reviewer.priceColor;
                title = reviewer.title;
                flag = reviewer.flag;
                price = reviewer.price;
            } else {
                price = null;
                priceColor = null;
                title = null;
                flag = null;
                description = null;
                viewItemButtonText = null;
                imageUrl = null;
                flagColor = null;
                layout = null;
            }
            // safeUnbox turns a null color into 0, which below means keep the view's current text
            // color.
            int flagColorRes = ViewDataBinding.safeUnbox(flagColor);
            boolean singleMedia = layout == ColumnLayout.SINGLE_MEDIA;
            int priceColorRes = ViewDataBinding.safeUnbox(priceColor);
            if (reviewerDirty != 0L) {
                dirtyFlags |= singleMedia ? 256L : 128L;
            }
            // A null description, flag or price counts as not empty, so the matching view stays
            // visible with no text; only an empty string hides it.
            boolean descriptionEmpty = description != null ? description.isEmpty() : false;
            boolean flagEmpty = flag != null ? flag.isEmpty() : false;
            boolean priceEmpty;
            if (price != null) {
                priceEmpty = price.isEmpty();
            } else {
                priceEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= priceEmpty ? 64L : 32L;
            }
            // A nonzero value is a color resource id resolved through the root's context. Example:
            // flagColor null gives 0, so ratingText keeps its current text color.
            flagTextColor = flagColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), flagColorRes) : ratingText.getCurrentTextColor();
            // SINGLE_MEDIA layouts get the no_space dimension as summaryLayout's top padding; all
            // other layouts, including null, get xs_spacing.
            summarySpacing = summaryLayout.getResources().getDimension(singleMedia ? R.dimen.no_space : R.dimen.xs_spacing);
            priceTextColor = priceColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), priceColorRes) : helpfulView.getCurrentTextColor();
            descriptionVisible = !descriptionEmpty;
            flagVisible = !flagEmpty;
            // helpfulView gets this value through setVisibility and the same condition through
            // animateVisibility below.
            priceVisibility = priceEmpty ? View.GONE : View.VISIBLE;
            priceVisible = !priceEmpty;
        } else {
            summarySpacing = 0.0F;
            flagTextColor = 0;
            priceTextColor = 0;
            title = null;
            flag = null;
            descriptionVisible = false;
            description = null;
            priceVisible = false;
            price = null;
            flagVisible = false;
            priceVisibility = 0;
            imageUrl = null;
            viewItemButtonText = null;
        }
        // rating.isStoreModeEnabled is read as a plain field, so a change in it reaches the views
        // only through setReviewer() or a full rebind.
        long ratingDirty = dirtyFlags & 0x12L;
        boolean isStoreModeEnabled;
        if (ratingDirty != 0L && rating != null) {
            isStoreModeEnabled = rating.isStoreModeEnabled;
        } else {
            isStoreModeEnabled = false;
        }
        long recommendedDirty = dirtyFlags & 0x18L;
        boolean recommended;
        if (recommendedDirty != 0L) {
            // A null isRecommended unboxes to false and hides reportView.
            recommended = ViewDataBinding.safeUnbox(isRecommended);
        } else {
            recommended = false;
        }
        // Every reviewer-derived view is written in this one block, so any reviewer change
        // rewrites all of them.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(dateView, description);
            ViewBindingsKt.animateVisibility(dateView, descriptionVisible, null, null);
            ViewBindingsKt.loadImage(avatar, imageUrl, false, null, false, false, null);
            TextViewBindingAdapter.setText(nameView, title);
            TextViewBindingAdapter.setText(ratingText, flag);
            ratingText.setTextColor(flagTextColor);
            ViewBindingsKt.animateVisibility(ratingText, flagVisible, null, null);
            ViewBindingAdapter.setPaddingTop(summaryLayout, summarySpacing);
            TextViewBindingAdapter.setText(helpfulView, price);
            helpfulView.setTextColor(priceTextColor);
            helpfulView.setVisibility(priceVisibility);
            ViewBindingsKt.animateVisibility(helpfulView, priceVisible, null, null);
            TextViewBindingAdapter.setText(reportView, viewItemButtonText);
        }
        if (ratingDirty != 0L) {
            ratingText.setIncludeFontPadding(isStoreModeEnabled);
            helpfulView.setIncludeFontPadding(isStoreModeEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The click listener is attached only on a full rebind, which the constructor's
            // invalidateAll() requests.
            clickLayout.setOnClickListener(clickHandler);
        }
        if (recommendedDirty != 0L) {
            ViewBindingsKt.animateVisibility(reportView, recommended, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * The view model is required for a click to do anything; reviewBody may be null and is passed
     * as is.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        HomeViewModel2 rating = this.rating;
        BaseProperty reviewBody = this.reviewBody;
        if (rating != null) {
            rating.onItemClick(reviewBody);
        }
    }

    /**
     * No observables are registered, so there is no field change to report.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int childIndex) {
        return false;
    }

    /**
     * Bit 0x4 appears in no mask of executeBindings(), so a new reviewBody changes no view and is
     * read only by onClick().
     */
    @Override
    public final void setReviewBody(BaseProperty ReviewBody) {
        reviewBody = ReviewBody;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Dropping the reviewer and setting bit 0x1 makes the next pass rewrite every reviewer view
     * with null text, a null image URL and the fallback colors.
     */
    @Override
    public final void onHelpfulClick() {
        reviewer = null;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    /**
     * Clearing isRecommended and setting bit 0x8 hides reportView on the next pass, since null
     * unboxes to false.
     */
    @Override
    public final void onReportClick() {
        isRecommended = null;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(206);
        requestRebind();
    }

    @Override
    public final void setReviewer(HomeViewModel2 Reviewer) {
        // Bit 0x2 reruns only the font-padding step in executeBindings().
        rating = Reviewer;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    /**
     * Only ids 36 and 211 are accepted, going to setReviewBody and setReviewer; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setReviewBody((BaseProperty) variable);
        }
        else if (211 == variableId) {
            setReviewer((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
