/*
 * Abstract binding for the media_carousel_item layout with an image, a link widget and a
 * PlayerView, plus property holder and list view model variables that subclasses get and set. The
 * static bind method hands the view and layout id to ViewDataBinding with the default component.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget;

import androidx.databinding.ViewDataBinding;
import app.cms.layout.PropertyHolder;
import app.search3.ProductListViewModel;

public abstract class VideoLinkBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinkERWidget linkWidget;
    @NonNull
    public final PlayerView playerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoLinkBinding(Object obj, View view, ImageView imageView, LinkERWidget linkERWidget, PlayerView playerView) {
        // No observed-field slots are declared.
        super(obj, view, 0);
        this.imageView = imageView;
        this.linkWidget = linkERWidget;
        this.playerView = playerView;
    }

    public abstract void setPropertyHolder(PropertyHolder data);

    public abstract void setViewModel(ProductListViewModel data);

    public abstract PropertyHolder getPropertyHolder();

    public abstract ProductListViewModel getViewModel();

    @NonNull
    public static VideoLinkBinding bind(@NonNull View view) {
        return (VideoLinkBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.media_carousel_item);
    }

    // Views under the names of their layout ids.

    public LinkERWidget getLinkLayoutView() {
        // Returns the same widget that is held in linkWidget.
        return linkWidget;
    }
}
