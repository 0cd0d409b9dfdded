/*
 * Base binding for a video tile, exposing the container layout, cover image, video widget and
 * caption text, plus media, product and featured variables with abstract setters. The constructor
 * only stores the views, no observable fields are tracked at this level, and the variable fields
 * start null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import category.GenderViewModel;
import app.cms.layout.PropertyHolder;

import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;

public abstract class VideoTileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final VideoImageERWidget videoWidget;
    @NonNull
    public final TextView captionText;
    public GenderViewModel media;
    public PropertyHolder product;
    public Boolean featured;

    public VideoTileBinding(Object obj, View view, ConstraintLayout container,
                            ImageView coverImage,
                            VideoImageERWidget videoWidget, TextView captionText) {
        super(obj, view, 0);
        this.container = container;
        this.coverImage = coverImage;
        this.videoWidget = videoWidget;
        this.captionText = captionText;
    }

    public abstract void setProduct(PropertyHolder product);

    public abstract void setFeatured(Boolean featured);

    public abstract void setMedia(GenderViewModel media);
}
