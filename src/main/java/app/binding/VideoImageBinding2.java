/*
 * Declares the abstract binding for an image-plus-text widget that can also show video. It holds
 * fixed references to the title label, image, caption, container and video widget. It also keeps
 * the title, the playing and visible flags, and the layout, video and widget data that subclasses
 * set through the abstract setters. It passes 0 observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;

import app.cms.layout.ImagePlusTextLayoutData;
import app.cms.layout.PropertyHolder;
import category.GenderViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class VideoImageBinding2 extends ViewDataBinding {
    public String title;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final ImageView image;
    public GenderViewModel widgetData;
    public PropertyHolder videoData;
    @NonNull
    public final VideoImageERWidget videoWidget;
    public Boolean visible;
    public Boolean playing;
    public ImagePlusTextLayoutData imageData;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ConstraintLayout container;

    public abstract void setVideoData(PropertyHolder propertyHolder);

    public abstract void setTitle(String str);

    public abstract void setPlaying(Boolean bool);

    public abstract void setVisible(Boolean bool);

    public abstract void setImageData(ImagePlusTextLayoutData imagePlusTextLayoutData);

    public abstract void setWidgetData(GenderViewModel genderViewModel);

    /**
     * The second text view becomes caption, and the container comes before the video widget.
     */
    public VideoImageBinding2(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, ConstraintLayout constraintLayout, VideoImageERWidget videoImageERWidget) {
        super(obj, view, 0);
        this.titleLabel = textView;
        this.image = imageView;
        this.caption = textView2;
        this.container = constraintLayout;
        this.videoWidget = videoImageERWidget;
    }
}
