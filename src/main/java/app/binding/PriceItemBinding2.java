/*
 * Binds a price item row: a title, two subtitles, an image and an icon, a price label, a PriceView
 * and a footnote, with a click handler on the row container. executeBindings masks the dirty
 * snapshot with one bit pair per group of views, works out colors and visibility for that group,
 * then applies them. The values passed in are nulls, zeros or fixed flags, so a pass resets texts,
 * images and descriptions from those defaults. invalidateAll sets bit 256, which is part of every
 * mask and so runs each group.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;

public final class PriceItemBinding2 extends PriceBinding implements ClickHandler.Callback {

    /**
     * Gives the two Guidelines and the inner main container slots 9 to 11, after the nine tagged
     * views in slots 0 to 8.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.left_edge, 9);
        VIEW_ID_MAP.put(R.id.right_edge, 10);
        VIEW_ID_MAP.put(R.id.main_container, 11);
    }

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final TextView subtitleView2;
    /**
     * Wraps this binding as a ClickHandler with source id 1, so row clicks come back through
     * onClick.
     */
    public final ClickHandler itemClickHandler;

    public PriceItemBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }

    // Receives the views found by mapBindings so the layout is mapped only once.
    private PriceItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[8],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[7],
                (PriceView) bindings[6],
                (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        Guideline leftEdge = (Guideline) bindings[9];
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[11];
        Guideline rightEdge = (Guideline) bindings[10];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.subtitleView2 = (TextView) bindings[3];
        this.subtitleView2.setTag(null);
        this.priceLabel.setTag(null);
        this.priceView.setTag(null);
        this.footnoteView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler has to exist before invalidateAll, because the pass that call schedules
        // attaches it to the row container.
        this.itemClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 257 is bit 1 plus the full-rebind bit 256. The other groups below pair 256 with 4,
        // 8, 16, 64 and 128, so a single field bit reruns only its own group.
        long textDirty = dirty & 257;
        int priceColor;
        int footnoteColor;
        int subtitleColor;
        int priceLabelColor;
        int subtitle2Color;
        boolean priceLabelVisible;
        boolean subtitleVisible;
        boolean subtitle2Visible;
        if (textDirty != 0) {
            // safeUnbox turns a null Integer into 0, and a 0 color resource skips
            // ContextCompat.getColor, so each color here ends up 0.
            int priceColorRes = safeUnbox((Integer) null);
            int footnoteColorRes = safeUnbox((Integer) null);
            int subtitleColorRes = safeUnbox((Integer) null);
            int priceLabelColorRes = safeUnbox((Integer) null);
            int subtitle2ColorRes = safeUnbox((Integer) null);
            priceColor = priceColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), priceColorRes) : 0;
            footnoteColor = footnoteColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), footnoteColorRes) : 0;
            subtitleColor = subtitleColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), subtitleColorRes) : 0;
            priceLabelColor = priceLabelColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), priceLabelColorRes) : 0;
            subtitle2Color = subtitle2ColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), subtitle2ColorRes) : 0;
            priceLabelVisible = true;
            subtitleVisible = true;
            subtitle2Visible = true;
        } else {
            priceLabelVisible = false;
            priceColor = 0;
            footnoteColor = 0;
            subtitleColor = 0;
            priceLabelColor = 0;
            subtitle2Color = 0;
            subtitleVisible = false;
            subtitle2Visible = false;
        }
        long imageDescriptionDirty = dirty & 260;
        long titleDirty = dirty & 264;
        // Unboxing a null Boolean gives false, so its negation makes the title visible whenever
        // this group is dirty.
        boolean titleVisible = titleDirty != 0 ? safeUnbox(Boolean.valueOf(!safeUnbox((Boolean) null))) : false;
        long imageDirty = dirty & 272;
        // Example: after invalidateAll, dirty is 256, and 256 & 272 is 256, so the image is shown;
        // a pass without bit 16 or 256 skips this group entirely.
        boolean imageVisible = imageDirty != 0;
        long iconDescriptionDirty = dirty & 320;
        long iconDirty = dirty & 384;
        boolean iconVisible = iconDirty != 0;
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
            TextViewBindingAdapter.setText(this.subtitleView, null);
            this.subtitleView.setTextColor(subtitleColor);
            ViewBindingsKt.animateVisibility(this.subtitleView, subtitleVisible, null, null);
            TextViewBindingAdapter.setText(this.subtitleView2, null);
            this.subtitleView2.setTextColor(subtitle2Color);
            ViewBindingsKt.animateVisibility(this.subtitleView2, subtitle2Visible, null, null);
            TextViewBindingAdapter.setText(this.priceLabel, null);
            this.priceLabel.setTextColor(priceLabelColor);
            ViewBindingsKt.animateVisibility(this.priceLabel, priceLabelVisible, null, null);
            // Both PriceView calls take a color int; the old price reuses the price label color.
            PriceView.setDiscountedTextAppearance(this.priceView, priceColor);
            PriceView.setOldPrice(this.priceView, priceLabelColor, null, null);
            TextViewBindingAdapter.setText(this.footnoteView, null);
            this.footnoteView.setTextColor(footnoteColor);
        }
        if (titleDirty != 0) {
            ViewBindingsKt.animateVisibility(this.titleView, titleVisible, null, null);
        }
        // setContentDescription is only called when the build SDK level is at least 4; the icon
        // below uses the same check.
        if (imageDescriptionDirty != 0 && getBuildSdkInt() >= 4) {
            this.imageView.setContentDescription(null);
        }
        if (imageDirty != 0) {
            ViewBindingsKt.loadImage(this.imageView, null, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.imageView, imageVisible, null, null);
        }
        if (iconDescriptionDirty != 0 && getBuildSdkInt() >= 4) {
            this.iconView.setContentDescription(null);
        }
        if (iconDirty != 0) {
            ViewBindingsKt.loadImage(this.iconView, null, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.iconView, iconVisible, null, null);
        }
        // The click listener is attached only on a full rebind, because no field bit covers it.
        if ((dirty & 256) != 0) {
            this.itemContainer.setOnClickListener(this.itemClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing into them, so any pending field bits give
            // way to a pass that covers every group.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Clicks from itemClickHandler arrive here with source id 1 and lead to no further action.
     */
    @Override
    public final void onClick(View view, int sourceId) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
