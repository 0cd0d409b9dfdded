/*
 * Abstract binding for the view_message_banner layout. It keeps the layout's single image view and
 * the status, description and image models that a subclass binds to it. The static factories
 * inflate that layout or bind an existing view of it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.catalogue.item.BaseProperty;
import app.menu.AnalyticsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ImageStateBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final ImageView imageView;

    /**
     * These fields are null until assigned.
     */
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

    @androidx.annotation.NonNull
    public static ImageStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. attachToRoot only has an effect when a parent is given.
        return ViewDataBinding.<ImageStateBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_message_banner, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ImageStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageStateBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must come from view_message_banner for this cast to hold.
        return (ImageStateBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_message_banner);
    }
}
