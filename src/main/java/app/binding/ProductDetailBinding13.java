/*
 * Abstract data-binding base for the image_plus_text_er_widget layout. Besides two text views, a
 * video image widget and a container, it holds six fields that are bindings of included layouts,
 * so one binding reaches the views inside each include. Concrete subclasses apply the product
 * layout data in setProduct and define refresh, and instances come from inflate.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.ImagePlusTextLayoutData;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding13 extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final VideoImageBinding2 priceBadge;

    @NonNull
    public final VideoTileBinding ratingBar;

    @NonNull
    public final VideoWidgetBinding imageView;

    @NonNull
    public final VideoImageBinding6 badgeView;

    @NonNull
    public final VideoImageBinding4 tagView;

    @NonNull
    public final VideoImageERWidget videoImage;

    /**
     * A binding of an included layout, so its container, video widget and title are reached
     * through this field.
     */
    @NonNull
    public final SummaryBinding2 infoBlock;

    @NonNull
    public final ConstraintLayout container;

    public ImagePlusTextLayoutData product;

    /**
     * A primitive boolean, so it reads false until something assigns it.
     */
    public boolean highlighted;

    public ProductDetailBinding13(Object bindingComponent, View view, TextView titleView, TextView subtitleView, VideoImageBinding2 priceBadge, VideoTileBinding ratingBar, VideoWidgetBinding imageView, VideoImageBinding6 badgeView, VideoImageBinding4 tagView, VideoImageERWidget videoImage, SummaryBinding2 infoBlock, ConstraintLayout container) {
        // Six local field slots are reserved for observables that a subclass can register.
        super(bindingComponent, view, 6);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceBadge = priceBadge;
        this.ratingBar = ratingBar;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.tagView = tagView;
        this.videoImage = videoImage;
        this.infoBlock = infoBlock;
        this.container = container;
    }

    public abstract void setProduct(ImagePlusTextLayoutData product);

    public abstract void refresh();


    @NonNull
    public static ProductDetailBinding13 inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailBinding13>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.image_plus_text_er_widget, root, attachToRoot, null);
    }
}
