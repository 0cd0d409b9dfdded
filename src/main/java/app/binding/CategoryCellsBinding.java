/*
 * Binds a catalogue cell made of two text views, six included child bindings and a video widget,
 * all held in a ConstraintLayout. The product's two strings fill the text views. Each of six
 * product values, tested for emptiness, makes one child's root visible (0) or gone (8). The
 * highlighted flag gives container and containerLayout opposite visibility. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * runs only the branches whose bits are set, then runs each child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ImagePlusTextLayoutData;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryCellsBinding extends ProductDetailBinding13 {

    /**
     * Tells mapBindings which six layouts are included and which argv slots their child bindings
     * go to, so those children are created while the view tree is walked.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the video widget's view id to argv slot 11, so mapBindings finds that view by its id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 0x100 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;

    public CategoryCellsBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-slot array from the inflated tree; the private constructor reads
        // views and child bindings from fixed indices of that array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    /**
     * Slot layout: 0 root, 1 container, 2 and 3 the text views, 4 containerLayout, 5 to 10 the
     * included child bindings, 11 the video widget.
     */
    private CategoryCellsBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] argv) {
        super(bindingComponent, view,
                ((TextView) argv[3]),
                ((TextView) argv[2]),
                ((VideoImageBinding2) argv[5]),
                ((VideoTileBinding) argv[6]),
                ((VideoWidgetBinding) argv[9]),
                ((VideoImageBinding6) argv[7]),
                ((VideoImageBinding4) argv[8]),
                ((VideoImageERWidget) argv[11]),
                ((SummaryBinding2) argv[10]),
                ((ConstraintLayout) argv[1]));

        // The layout tags were only needed so mapBindings could place each view in its slot; they
        // are cleared once the view is held in a field.
        titleView.setTag(null);
        subtitleView.setTag(null);
        // setContainedBinding makes this binding the parent of the child, so the child's rebind
        // requests go through this binding; the null guard skips a slot the inflated layout left
        // empty.
        VideoImageBinding2 binding = priceBadge;
        if (binding != null) {
            setContainedBinding(binding);
        }
        VideoTileBinding binding2 = ratingBar;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        VideoWidgetBinding binding3 = imageView;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        VideoImageBinding6 binding4 = badgeView;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        VideoImageBinding4 binding5 = tagView;
        if (binding5 != null) {
            setContainedBinding(binding5);
        }
        SummaryBinding2 binding6 = infoBlock;
        if (binding6 != null) {
            setContainedBinding(binding6);
        }
        container.setTag(null);

        ((ConstraintLayout) argv[0]).setTag(null);

        containerLayout = ((ConstraintLayout) argv[4]);
        containerLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so a data-binding lookup on
        // that view returns this instance.
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);

        // Requests a full bind, so the first pass covers every branch of executeBindings().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock the setters use means a setter that runs after
        // this point leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean highlighted = this.highlighted;
        ImagePlusTextLayoutData product = this.product;

        boolean invertedHighlighted = false;
        // 0x140 is the full-rebind bit 0x100 plus 0x40 from refresh(), so the inverted flag is
        // only computed when the highlight branch will run.
        if ((dirtyFlags & 0x140L) != 0L) {
            invertedHighlighted = !highlighted;
        }

        boolean hasMediaUrl = false;
        int mediaVisibility = 0;

        String description = null;

        String titleText = null;

        boolean hasLinkUrl = false;
        int linkVisibility = 0;

        boolean hasTypeName = false;
        int typeVisibility = 0;

        boolean hasTitleText = false;
        int badgeVisibility = 0;

        boolean hasDescription = false;
        int ratingBarVisibility = 0;

        boolean hasCaption = false;
        int tagVisibility = 0;

        // 0x180 is the full-rebind bit plus 0x80 from setProduct(). With a null product every
        // has-flag stays false, so both texts are set to null and all six children are hidden.
        if ((dirtyFlags & 0x180L) != 0L) {
            if (product != null) {
                // Each getValue() must return a non-null string, because isEmpty() is called on it
                // directly; any non-empty string counts as present.
                hasMediaUrl = !product.mediaUrl.getValue().isEmpty();
                hasLinkUrl = !product.linkUrl.getValue().isEmpty();
                description = product.description;
                titleText = product.title;
                hasTypeName = !product.typeName.getValue().isEmpty();
                hasTitleText = !product.titleText.getValue().isEmpty();
                hasDescription = !product.descriptionText.getValue().isEmpty();
                hasCaption = !product.captionText.getValue().isEmpty();
            }

            // These derived bits, such as 0x1000 for media present and 0x800 for media absent, go
            // only into the local copy and never into mDirtyFlags.
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags = dirtyFlags | (hasMediaUrl ? 0x1000L : 0x800L);
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags = dirtyFlags | (hasLinkUrl ? 0x400L : 0x200L);
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags = dirtyFlags | (hasTypeName ? 0x40000L : 0x20000L);
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags = dirtyFlags | (hasTitleText ? 0x10000L : 0x8000L);
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags = dirtyFlags | (hasDescription ? 0x100000L : 0x80000L);
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags = dirtyFlags | (hasCaption ? 0x4000L : 0x2000L);
            }

            // Example: mediaUrl "" gives hasMediaUrl false and mediaVisibility 8 (GONE); "a" gives
            // true and 0 (VISIBLE).
            mediaVisibility = hasMediaUrl ? 0 : 8;
            linkVisibility = hasLinkUrl ? 0 : 8;
            typeVisibility = hasTypeName ? 0 : 8;
            badgeVisibility = hasTitleText ? 0 : 8;
            ratingBarVisibility = hasDescription ? 0 : 8;
            tagVisibility = hasCaption ? 0 : 8;
        }

        if ((dirtyFlags & 0x180L) != 0L) {
            // product.description fills titleView and product.title fills subtitleView.
            TextViewBindingAdapter.setText(titleView, description);
            TextViewBindingAdapter.setText(subtitleView, titleText);

            // Value-to-child mapping: titleText to priceBadge, descriptionText to ratingBar,
            // linkUrl to imageView, captionText to badgeView, mediaUrl to tagView, typeName to
            // infoBlock.
            priceBadge.getRoot().setVisibility(badgeVisibility);
            ratingBar.getRoot().setVisibility(ratingBarVisibility);
            imageView.getRoot().setVisibility(linkVisibility);
            badgeView.getRoot().setVisibility(tagVisibility);
            tagView.getRoot().setVisibility(mediaVisibility);
            infoBlock.getRoot().setVisibility(typeVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // The two views get opposite flags: highlighted true animates container in and
            // containerLayout out.
            ViewBindingsKt.animateVisibility(container, highlighted, null, null);
            ViewBindingsKt.animateVisibility(containerLayout, invertedHighlighted, null, null);
        }
        // Children run their own pending bindings on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(priceBadge);
        executeBindingsOn(ratingBar);
        executeBindingsOn(badgeView);
        executeBindingsOn(tagView);
        executeBindingsOn(imageView);
        executeBindingsOn(infoBlock);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are non-zero or if any of the six
        // children has pending work, checked in order and stopping at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (priceBadge.hasPendingBindings()) {
            return true;
        }
        if (ratingBar.hasPendingBindings()) {
            return true;
        }
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        if (tagView.hasPendingBindings()) {
            return true;
        }
        if (imageView.hasPendingBindings()) {
            return true;
        }
        if (infoBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the single full-rebind bit 0x100, which every
            // branch mask in executeBindings contains.
            mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so the next pass rebinds them fully as well; requestRebind
        // then schedules the pass.
        priceBadge.invalidateAll();
        ratingBar.invalidateAll();
        badgeView.invalidateAll();
        tagView.invalidateAll();
        imageView.invalidateAll();
        infoBlock.invalidateAll();
        requestRebind();
    }

    /**
     * Child-change callbacks: fieldId 0 to 5 selects the child and its bit (0x1 to 0x20). Only
     * value 0 marks this binding dirty and returns true; any other value or unknown fieldId
     * returns false. executeBindings() tests none of these bits, so they only make hasPendingBindings() report pending work.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int value) {
        boolean ret = false;
        switch (fieldId) {
            case 0: {
                VideoImageBinding4 mediaBinding = (VideoImageBinding4) obj;
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        ret = true;
                    }
                }
                break;
            }
            case 1: {
                VideoImageBinding6 tagBinding = (VideoImageBinding6) obj;
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        ret = true;
                    }
                }
                break;
            }
            case 2: {
                SummaryBinding2 summaryBinding = (SummaryBinding2) obj;
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        ret = true;
                    }
                }
                break;
            }
            case 3: {
                VideoImageBinding2 imageBinding = (VideoImageBinding2) obj;
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        ret = true;
                    }
                }
                break;
            }
            case 4: {
                VideoTileBinding tileBinding = (VideoTileBinding) obj;
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        ret = true;
                    }
                }
                break;
            }
            case 5: {
                VideoWidgetBinding widgetBinding = (VideoWidgetBinding) obj;
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        ret = true;
                    }
                }
                break;
            }
        }
        return ret;
    }

    /**
     * Marks bit 0x80, so only the text and visibility branch of executeBindings() reruns.
     */
    @Override
    public final void setProduct(ImagePlusTextLayoutData imagePlusTextLayoutData) {
        this.product = imagePlusTextLayoutData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }

        // 66 is the same id that setVariable routes to setProduct.
        notifyPropertyChanged(66);

        requestRebind();
    }

    @Override
    public final void refresh() {
        // Sets highlighted to true and marks bit 0x40, so the next pass reruns only the highlight
        // branch: container is animated in and containerLayout out. 78 is the property id
        // announced.
        this.highlighted = true;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(78);

        requestRebind();
    }

    static {
        String[] layoutNames = new String[]{
                "cell_category_image_plus_text",
                "cell_product_category_search",
                "cell_image_plus_text_horizontal_bottom_sheet",
                "cell_featured_item_list",
                "cell_list_image_text_bottom_sheet",
                "cell_image_plus_text_line_up"};
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // Slot 4 (containerLayout) holds the includes; the names, slots 5 to 10 and layout ids
        // pair up by position. Example: cell_category_image_plus_text goes to slot 5, which the
        // constructor casts to VideoImageBinding2 as priceBadge.
        INCLUDES.setIncludes(4, layoutNames, new int[]{5, 6, 7, 8, 9, 10}, new int[]{
                com.dorritor.my.catalogue.R.layout.cell_category_image_plus_text,
                com.dorritor.my.catalogue.R.layout.cell_product_category_search,
                com.dorritor.my.catalogue.R.layout.cell_image_plus_text_horizontal_bottom_sheet,
                com.dorritor.my.catalogue.R.layout.cell_featured_item_list,
                com.dorritor.my.catalogue.R.layout.cell_list_image_text_bottom_sheet,
                com.dorritor.my.catalogue.R.layout.cell_image_plus_text_line_up});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.image_video_widget, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 66 is accepted; any other id returns false, so the caller knows this binding did
        // not take the variable.
        if (66 == variableId) {
            setProduct((ImagePlusTextLayoutData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
