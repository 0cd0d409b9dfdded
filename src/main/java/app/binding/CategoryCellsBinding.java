package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ImagePlusTextLayoutData;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;

/**
 * Binds an image-plus-text product cell whose slot 4 layout hosts six included child bindings. Own
 * dirty bits: 0x1 to 0x20 for child changes, 0x40 for highlighted, 0x80 for product, and 0x100 for
 * a full rebind.
 */
public final class CategoryCellsBinding extends ProductDetailBinding13 {

    public static final h1.v_2.f_2 INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's Z() then replaces this with 0x100 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;

    public CategoryCellsBinding(@NonNull View view, h1.f_2 bindingComponent) {
        // The argv slots must match INCLUDES and sViewsWithIds: slots 5 to 10 come from the
        // included layouts and are cast to the child binding types below, and slot 11 is the
        // widget registered by id.
        Object[] argv = h1.v_2.b0(bindingComponent, view, 12, INCLUDES, sViewsWithIds);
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

        titleView.setTag(null);
        subtitleView.setTag(null);
        // Each included child that is present gets this instance in its s field; the null checks
        // skip any that are absent.
        VideoImageBinding4 binding = priceBadge;
        if (binding != null) {
            binding.s = this;
        }
        VideoTileBinding binding2 = ratingBar;
        if (binding2 != null) {
            binding2.s = this;
        }
        VideoImageBinding2 binding3 = imageView;
        if (binding3 != null) {
            binding3.s = this;
        }
        VideoWidgetBinding binding4 = badgeView;
        if (binding4 != null) {
            binding4.s = this;
        }
        VideoImageBinding6 binding5 = tagView;
        if (binding5 != null) {
            binding5.s = this;
        }
        SummaryBinding2 binding6 = infoBlock;
        if (binding6 != null) {
            binding6.s = this;
        }
        container.setTag(null);

        ((ConstraintLayout) argv[0]).setTag(null);

        containerLayout = ((ConstraintLayout) argv[4]);
        containerLayout.setTag(null);

        view.setTag(com.dorritor.my.catalogue.R.ResourceIds.dataBinding, this);

        // Requests a full bind, so the first pass covers every branch of C().
        Z();
    }

    /**
     * Snapshots and clears the dirty bits, then rebinds only what they cover. Both masks include
     * 0x100, so a full rebind runs every branch. For example, setProduct leaves 0x80: 0x80 & 0x180
     * is nonzero, so texts and visibilities rebind, while 0x80 & 0x140 is zero, so the highlight
     * animations are skipped.
     */
    @Override
    public final void C() {
        long dirtyFlags;
        // The bits are cleared under the lock, so a setter that runs during binding marks them
        // again for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean highlighted = this.highlighted;
        ImagePlusTextLayoutData product = this.product;

        boolean invertedHighlighted = false;
        // invertedHighlighted drives containerLayout, so exactly one of container and
        // containerLayout is shown.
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

        // A null product leaves every flag false and both texts null, which makes all six child
        // roots GONE.
        if ((dirtyFlags & 0x180L) != 0L) {
            if (product != null) {
                hasMediaUrl = product.mediaUrl.getValue();
                hasLinkUrl = product.linkUrl.getValue();
                description = product.description;
                titleText = product.title;
                hasTypeName = product.typeName.getValue();
                hasTitleText = product.titleText.getValue();
                hasDescription = product.descriptionText.getValue();
                hasCaption = product.captionText.getValue();
            }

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

            // 0 is View.VISIBLE and 8 is View.GONE. Each child root follows one product flag:
            // priceBadge follows titleText, ratingBar descriptionText, imageView linkUrl,
            // badgeView captionText, tagView mediaUrl, and infoBlock typeName.
            mediaVisibility = hasMediaUrl ? 0 : 8;
            linkVisibility = hasLinkUrl ? 0 : 8;
            typeVisibility = hasTypeName ? 0 : 8;
            badgeVisibility = hasTitleText ? 0 : 8;
            ratingBarVisibility = hasDescription ? 0 : 8;
            tagVisibility = hasCaption ? 0 : 8;
        }

        if ((dirtyFlags & 0x180L) != 0L) {
            i1.i_2.c(titleView, description);
            i1.i_2.c(subtitleView, titleText);

            priceBadge.e.setVisibility(badgeVisibility);
            ratingBar.e.setVisibility(ratingBarVisibility);
            imageView.e.setVisibility(linkVisibility);
            badgeView.e.setVisibility(tagVisibility);
            tagView.e.setVisibility(mediaVisibility);
            infoBlock.e.setVisibility(typeVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            ViewBindingsKt.animateVisibility(container, highlighted, null, null);
            ViewBindingsKt.animateVisibility(containerLayout, invertedHighlighted, null, null);
        }
        // The children are asked to bind on every pass, whatever bits are set here.
        priceBadge.D();
        ratingBar.D();
        badgeView.D();
        tagView.D();
        imageView.D();
        infoBlock.D();
    }

    /**
     * Reports pending work if this binding or any of the six children still has some.
     */
    @Override
    public final boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (priceBadge.X()) {
            return true;
        }
        if (ratingBar.X()) {
            return true;
        }
        if (badgeView.X()) {
            return true;
        }
        if (tagView.X()) {
            return true;
        }
        if (imageView.X()) {
            return true;
        }
        if (infoBlock.X()) {
            return true;
        }
        return false;
    }

    /**
     * Resets to only the full-rebind bit, dropping any partial bits, and cascades the same reset
     * to every child.
     */
    @Override
    public final void Z() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        priceBadge.Z();
        ratingBar.Z();
        badgeView.Z();
        tagView.Z();
        imageView.Z();
        infoBlock.Z();
        f0();
    }

    /**
     * Child-change callbacks: fieldId 0 to 5 selects the child and its bit (0x1 to 0x20). Only
     * value 0 marks this binding dirty and returns true; any other value or unknown fieldId
     * returns false. C() tests none of these bits, so they only make X() report pending work.
     */
    @Override
    public final boolean d0(Object obj, int fieldId, int value) {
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
     * Marks bit 0x80, so only the text and visibility branch of C() reruns.
     */
    @Override
    public final void setProduct(ImagePlusTextLayoutData imagePlusTextLayoutData) {
        this.product = imagePlusTextLayoutData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }

        o(66);

        f0();
    }

    /**
     * Always sets highlighted to true, whatever its prior value, and marks bit 0x40, so only the
     * container cross-fade reruns.
     */
    @Override
    public final void refresh() {
        this.highlighted = true;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }

        o(78);

        f0();
    }

    static {
        // This order must match the layout ids in the array below, entry for entry.
        String[] layoutNames = new String[]{
                "cell_category_image_plus_text",
                "cell_product_category_search",
                "cell_image_plus_text_horizontal_bottom_sheet",
                "cell_featured_item_list",
                "cell_list_image_text_bottom_sheet",
                "cell_image_plus_text_line_up"};
        INCLUDES = new h1.v_2.f_2(12);
        // Slot 4 hosts the includes in slots 5 to 10, paired in order with these layouts.
        INCLUDES.a(4, new int[]{5, 6, 7, 8, 9, 10}, new int[]{
                com.dorritor.my.catalogue.R.layout.cell_category_image_plus_text,
                com.dorritor.my.catalogue.R.layout.cell_product_category_search,
                com.dorritor.my.catalogue.R.layout.cell_image_plus_text_horizontal_bottom_sheet,
                com.dorritor.my.catalogue.R.layout.cell_featured_item_list,
                com.dorritor.my.catalogue.R.layout.cell_list_image_text_bottom_sheet,
                com.dorritor.my.catalogue.R.layout.cell_image_plus_text_line_up}, layoutNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorritor.my.catalogue.R.ResourceIds.image_video_widget, 11);
    }
}
