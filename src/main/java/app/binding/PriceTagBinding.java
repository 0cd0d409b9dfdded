/*
 * Binds a banner-style layout: six views get texts, colors, images, content descriptions,
 * visibility and a bottom margin from one layout-data model and five separate values. Each setter
 * stores its value, ORs in its own bit, notifies its property id and requests a rebind.
 * setVariable routes ids 3, 4, 103, 114, 115 and 126 to those setters. executeBindings() copies
 * and clears the flags under the lock, computes only the values whose masks hit and then writes
 * them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.MediaBannerLayoutData;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a MediaBannerLayoutData and five loose values onto six views. Each setter marks its own
 * dirty bit. Bit 0x40 is the full-rebind bit, and every mask in executeBindings() includes it.
 */
public final class PriceTagBinding extends ProductSummaryBinding4 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The three guidelines have id entries at slots 7 to 9. They are mapped but never bound.
        viewIndexes.put(R.id.guidelineBottom, 7);
        viewIndexes.put(R.id.guidelineStart, 8);
        viewIndexes.put(R.id.guidelineEnd, 9);
    }

    /**
     * Starts with every bit set until invalidateAll() in the constructor replaces the value with 0x40.
     */
    public long dirtyFlags = -1;

    public PriceTagBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, viewIndexes));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private PriceTagBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 are image views and slots 3 to 6 are text views, passed in the order of
        // the superclass's parameters.
        super(bindingComponent, rootView, (TextView) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.thumbnailView.setTag(null);
        this.favoriteButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.badgeView.setTag(null);
        this.stockView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        MediaBannerLayoutData itemModel = this.itemModel;
        String priceText = this.priceText;
        String title = this.title;
        Integer count = this.count;
        String badge = this.badge;
        String subtitle = this.subtitle;
        // The model bit 0x1 or the rebind bit 0x40 re-reads all seven model properties.
        long itemModelDirty = 0x41L & dirtyFlagsLocal;
        int copyrightTextColor;
        boolean modelNameVisible;
        String description;
        String itemTitle;
        boolean copyrightTextVisible;
        int modelNameColor;
        String modelName;
        int textColor;
        String copyrightText;
        if (itemModelDirty != 0L) {
            Integer itemModelTextColor;
            Integer itemModelModelNameColor;
            Integer itemModelCopyrightTextColor;
            if (itemModel != null) {
                itemModelTextColor = itemModel.getTextColor();
                itemTitle = itemModel.getTitle();
                itemModelModelNameColor = itemModel.getModelNameColor();
                description = itemModel.getDescription();
                copyrightText = itemModel.getCopyrightText();
                modelName = itemModel.getModelName();
                itemModelCopyrightTextColor = itemModel.getCopyrightTextColor();
            } else {
                itemModelCopyrightTextColor = null;
                copyrightText = null;
                modelName = null;
                itemModelModelNameColor = null;
                itemModelTextColor = null;
                itemTitle = null;
                description = null;
            }
            // safeUnbox turns a null color id into 0, and an id of 0 is kept as color 0 rather
            // than resolved, which gives a fully transparent text color.
            int textColorId = ViewDataBinding.safeUnbox(itemModelTextColor);
            int modelNameColorId = ViewDataBinding.safeUnbox(itemModelModelNameColor);
            int copyrightTextColorId = ViewDataBinding.safeUnbox(itemModelCopyrightTextColor);
            boolean itemModelCopyrightTextEmpty = copyrightText != null ? copyrightText.isEmpty() : false;
            boolean itemModelModelNameEmpty;
            if (modelName != null) {
                itemModelModelNameEmpty = modelName.isEmpty();
            } else {
                itemModelModelNameEmpty = false;
            }
            // The color resource ids are resolved against the root view's context on every dirty
            // model pass.
            textColor = textColorId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), textColorId) : 0;
            modelNameColor = modelNameColorId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), modelNameColorId) : 0;
            copyrightTextColor = copyrightTextColorId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), copyrightTextColorId) : 0;
            modelNameVisible = !itemModelModelNameEmpty;
            copyrightTextVisible = !itemModelCopyrightTextEmpty;
        } else {
            copyrightTextColor = 0;
            copyrightText = null;
            textColor = 0;
            modelNameVisible = false;
            modelName = null;
            modelNameColor = 0;
            copyrightTextVisible = false;
            itemTitle = null;
            description = null;
        }
        // Each remaining value has its own bit joined with 0x40: the priceText field 0x2, the
        // title field 0x4, count 0x8, the badge field 0x10 and the subtitle field 0x20.
        long priceTextDirty = dirtyFlagsLocal & 0x42L;
        long titleDirty = dirtyFlagsLocal & 0x44L;
        // Same null rule as for the model texts: a null title keeps the thumbnail visible, and an
        // empty one hides it.
        boolean titleVisible = titleDirty != 0L ? !(title != null ? title.isEmpty() : false) : false;
        long countDirty = dirtyFlagsLocal & 0x48L;
        int bottomMargin;
        if (countDirty != 0L) {
            // A null count unboxes to 0, so the badge view's bottom margin becomes 0.
            bottomMargin = ViewDataBinding.safeUnbox(count);
        } else {
            bottomMargin = 0;
        }
        long badgeDirty = dirtyFlagsLocal & 0x50L;
        long subtitleDirty = dirtyFlagsLocal & 0x60L;
        boolean subtitleVisible = subtitleDirty != 0L ? !(subtitle != null ? subtitle.isEmpty() : false) : false;
        if (itemModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameView, copyrightText);
            this.nameView.setTextColor(copyrightTextColor);
            ViewBindingsKt.animateVisibility(this.nameView, copyrightTextVisible, null, null);
            TextViewBindingAdapter.setText(this.priceView, description);
            this.priceView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.badgeView, modelName);
            this.badgeView.setTextColor(modelNameColor);
            ViewBindingsKt.animateVisibility(this.badgeView, modelNameVisible, null, null);
            TextViewBindingAdapter.setText(this.stockView, itemTitle);
            this.stockView.setTextColor(textColor);
        }
        // Content descriptions are set only when the build SDK level reported by the base class is
        // 4 or higher.
        if (priceTextDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.thumbnailView.setContentDescription(priceText);
        }
        if (titleDirty != 0L) {
            // The title field is loaded as the thumbnail's image source before its visibility is
            // animated.
            ViewBindingsKt.loadImage(this.thumbnailView, title, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.thumbnailView, titleVisible, null, null);
        }
        if (badgeDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.favoriteButton.setContentDescription(badge);
        }
        if (subtitleDirty != 0L) {
            ViewBindingsKt.loadImage(this.favoriteButton, subtitle, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.favoriteButton, subtitleVisible, null, null);
        }
        if (countDirty != 0L) {
            ViewBindingsKt.setBottomMargin(this.badgeView, bottomMargin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or rebind bit is still pending since the last executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int estLocalFieldId, Object object, int localFieldId) {
        return false;
    }

    /**
     * setTitle stores its value in the priceText field under 0x2, so the value becomes the
     * thumbnail's content description, not a loaded image.
     */
    @Override
    public final void setTitle(String title) {
        this.priceText = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * setSubtitle stores its value in the badge field under 0x10, which feeds the favorite
     * button's content description.
     */
    @Override
    public final void setSubtitle(String subtitle) {
        this.badge = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Bit 0x1 redoes every model-driven view: the texts, the colors and both visibility
     * animations.
     */
    @Override
    public final void setItemModel(MediaBannerLayoutData itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    /**
     * setPriceText stores its value in the title field under 0x4, which supplies the thumbnail's
     * image source and visibility.
     */
    @Override
    public final void setPriceText(String priceText) {
        this.title = priceText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * setBadge stores its value in the subtitle field under 0x20, which is loaded as the favorite
     * button's image and sets its visibility.
     */
    @Override
    public final void setBadge(String badge) {
        this.subtitle = badge;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    /**
     * A null count is stored as it is and read as a margin of 0 on the next pass.
     */
    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter. An unknown id returns false and changes nothing, and a value
        // of the wrong type fails the cast with a ClassCastException.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setSubtitle((String) variable);
        }
        else if (103 == variableId) {
            setItemModel((MediaBannerLayoutData) variable);
        }
        else if (114 == variableId) {
            setPriceText((String) variable);
        }
        else if (115 == variableId) {
            setBadge((String) variable);
        }
        else if (126 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
