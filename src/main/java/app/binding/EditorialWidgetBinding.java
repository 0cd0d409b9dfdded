/*
 * Holds the four views of the plp_er_media_enhancement_corner_content layout: an annotation
 * widget, a button widget, an inner frame and a text widget. It also holds the widgetModel
 * variable, which a generated subclass binds through setWidgetModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cms.layout.MediaEnhancementCornerLayoutData;

import com.dorritor.ja.catalogue.view.widget.cmsER.AnnotationERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.ButtonERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.TextERWidget;

import androidx.databinding.ViewDataBinding;

public abstract class EditorialWidgetBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public MediaEnhancementCornerLayoutData widgetModel;

    @NonNull
    public final AnnotationERWidget annotationWidget;

    @NonNull
    public final ButtonERWidget buttonWidget;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextERWidget textWidget;

    public EditorialWidgetBinding(Object component, View root, AnnotationERWidget annotation, ButtonERWidget button, FrameLayout innerContainer, TextERWidget text) {
        // No observable fields are registered for this layout.
        super(component, root, 0);
        this.annotationWidget = annotation;
        this.buttonWidget = button;
        this.container = innerContainer;
        this.textWidget = text;
    }

    public abstract void setWidgetModel(@Nullable MediaEnhancementCornerLayoutData mediaEnhancementCornerLayoutData);

    @NonNull
    public static EditorialWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding mapper with no binding component. Pass attachToRoot
        // false when the parent attaches the view itself.
        return ViewDataBinding.<EditorialWidgetBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.plp_er_media_enhancement_corner_content, root, attachToRoot, null);
    }
}
