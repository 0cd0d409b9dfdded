/*
 * Shows or hides three content widgets inside a ConstraintLayout, using flags read from an
 * ImagePlusTextLayoutGroup item. Setting the item or invalidating sets a dirty bit and requests a
 * rebind. executeBindings reads the three flags once and passes each to animateVisibility for its
 * widget. The flags are read but never registered, so onFieldChange always returns false and a
 * later change in them is seen only after setItem or invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorritor.ja.catalogue.view.widget.cmsER.ImagePlusTextERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.MediaBannerERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementERWidget;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ImagePlusTextLayoutGroup;

public final class MediaEnhancementBinding2 extends CmsWidgetsBinding {
    /**
     * Bits: 0x1 item set, 0x2 full invalidation.
     */
    public long dirtyFlags = -1;

    public MediaEnhancementBinding2(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the root layout in 0, the image-plus-text widget in 1, the enhancement
        // widget in 2 and the banner widget in 3. No id map is passed.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private MediaEnhancementBinding2(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, rootView, (ImagePlusTextERWidget) objs[1], (MediaBannerERWidget) objs[3],
                (MediaEnhancementERWidget) objs[2]);
        imageTextWidget.setTag((Object) null);
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        bannerWidget.setTag((Object) null);
        enhancementWidget.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ImagePlusTextLayoutGroup Item) {
        item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hasBannerItem = false;
        boolean hasTextItem = false;
        boolean hasImagePlusText = false;
        ImagePlusTextLayoutGroup Item = item;
        // With a null item all three flags stay false, so every widget receives false.
        if ((dirtyFlags & 0x3) != 0 && Item != null) {
            // Each getValue result is unboxed on assignment, so it must not be null here.
            hasBannerItem = Item.hasBannerItem.getValue();
            hasTextItem = Item.hasTextItem.getValue();
            hasImagePlusText = Item.hasImagePlusText.getValue();
        }
        if ((dirtyFlags & 0x3) != 0) {
            // hasTextItem drives the enhancement widget, while the image-plus-text widget follows
            // hasImagePlusText.
            ViewBindingsKt.animateVisibility(imageTextWidget, hasImagePlusText, null, null);
            ViewBindingsKt.animateVisibility(bannerWidget, hasBannerItem, null, null);
            ViewBindingsKt.animateVisibility(enhancementWidget, hasTextItem, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 109 is accepted; it is the id that setItem announces through
        // notifyPropertyChanged.
        if (109 == variableId) {
            setItem((ImagePlusTextLayoutGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
