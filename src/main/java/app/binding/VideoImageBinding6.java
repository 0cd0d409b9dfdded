/*
 * Abstract binding for a video-and-image block with four text views and a video widget. It holds
 * an image model, a loading flag and layout data for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.cms.layout.ImagePlusTextLayoutData;
import app.search3.ProductListViewModel2;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import androidx.databinding.ViewDataBinding;

public abstract class VideoImageBinding6 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final VideoImageERWidget videoWidget;

    public ProductListViewModel2 imageModel;
    /**
     * A primitive, so it reads false until assigned.
     */
    public boolean isLoading;
    public ImagePlusTextLayoutData videoModel;

    /**
     * Arguments arrive as badge, duration, widget, subtitle, title. The assignments below sort
     * them into fields, so callers must follow this order.
     */
    public VideoImageBinding6(Object obj, View view,
                              AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, VideoImageERWidget videoImageERWidget,
                              AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, 0);
        this.badgeText = appCompatTextView;
        this.durationText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.titleText = appCompatTextView4;
        this.videoWidget = videoImageERWidget;
    }

    public abstract void setVideoModel(ImagePlusTextLayoutData imagePlusTextLayoutData);

    public abstract void setLoading(boolean z);

    public abstract void setImageModel(ProductListViewModel2 productListViewModel2);
}
