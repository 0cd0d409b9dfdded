package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.catalogue.item.BaseProperty;
import app.home.AnalyticsViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view, with setters for a status model, an analytics model and a content
 * description string.
 */
public abstract class ImageStateBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final ImageView imageView;

    public BaseProperty statusModel;
    public String contentDescription;
    public AnalyticsViewModel imageModel;
    
    public ImageStateBinding(final Object o, final View view, final ImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
    }

    public abstract void setStatusModel(final BaseProperty statusModel);

    public abstract void setContentDescription(final String contentDescription);

    public abstract void setImageModel(final AnalyticsViewModel imageModel);
}
