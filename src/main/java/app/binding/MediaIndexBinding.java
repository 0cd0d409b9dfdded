/*
 * Abstract binding for the cell_product_image layout, which shows a product image, a video player
 * and a view for a failed video load. Its index and media variables are set through abstract
 * setters in the concrete binding. The get methods expose the three fields under names that follow
 * the layout, and inflate goes through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class MediaIndexBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ConstraintLayout rootLayout;


    public ProductDetailViewModel2 media;
    public Integer index;

    public static final int DEFAULT_INDEX = 0;

    public MediaIndexBinding(Object o, View view, ImageView imageView, PlayerView playerView, ConstraintLayout rootLayout)  {
        // The third argument 1 reserves one observable-field slot that the concrete binding can
        // watch.
        super(o, view, 1);


        this.imageView = imageView;
        this.playerView = playerView;
        this.rootLayout = rootLayout;
    }

    /** The product image (the layout's product_image view). */
    @NonNull
    public ImageView getProductImage() {
        return imageView;
    }

    /** The video player view. */
    @NonNull
    public PlayerView getProductVideo() {
        return playerView;
    }

    /** The view shown when the video failed to load (the layout's video_load_failed view). */
    @NonNull
    public ConstraintLayout getVideoLoadFailed() {
        return rootLayout;
    }

    @NonNull
    public static MediaIndexBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for cell_product_image, and root and
        // attachToRoot work as in LayoutInflater.inflate.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.dorritor.my.catalogue.R.layout.cell_product_image, root, attachToRoot);
    }

    public abstract void setIndex(Integer index);

    public abstract void setMedia(ProductDetailViewModel2 media);
}
