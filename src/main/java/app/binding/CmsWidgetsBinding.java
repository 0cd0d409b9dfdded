/*
 * Abstract data binding for a layout holding three content widgets: image plus text, media banner
 * and media enhancement. It is bound to an ImagePlusTextLayoutGroup through setItem. The static
 * inflate builds it from layout link_layout_widget, and the data-binding mapper for that layout
 * decides which concrete subclass comes back.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.cms.layout.ImagePlusTextLayoutGroup;

import com.dorritor.ja.catalogue.view.widget.cmsER.ImagePlusTextERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.MediaBannerERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementERWidget;
import androidx.databinding.ViewDataBinding;

public abstract class CmsWidgetsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MediaBannerERWidget bannerWidget;
    @NonNull
    public final MediaEnhancementERWidget enhancementWidget;
    @NonNull
    public final ImagePlusTextERWidget imageTextWidget;
    public ImagePlusTextLayoutGroup item;

    static {
        DEFAULT_VALUE = 0;
    }

    public CmsWidgetsBinding(Object component, View root, ImagePlusTextERWidget imageTextWidget, MediaBannerERWidget bannerWidget, MediaEnhancementERWidget enhancementWidget) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.imageTextWidget = imageTextWidget;
        this.bannerWidget = bannerWidget;
        this.enhancementWidget = enhancementWidget;
    }

    public abstract void setItem(ImagePlusTextLayoutGroup arg0);

    @NonNull
    public static CmsWidgetsBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view. The binding component argument is null, so no component is handed to
        // the new binding.
        return ViewDataBinding.<CmsWidgetsBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.link_layout_widget, root, attachToRoot, null);
    }
}
