/*
 * Holds an image and an action button for the dialog_store_checkin_complete layout. The static
 * methods either inflate that layout or bind an existing view, and return the generated subclass
 * typed as this base.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    public ImageButtonBinding(Object component, View view, ImageView iconView, Button actionButton) {
        super(component, view, 0);

        this.iconView = iconView;
        this.actionButton = actionButton;
    }

    @androidx.annotation.NonNull
    public static ImageButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and
        // returns its binding; no DataBindingComponent is passed.
        return ViewDataBinding.<ImageButtonBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_store_checkin_complete, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ImageButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view is inflated detached, and the caller must add the root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes view is the root of a dialog_store_checkin_complete layout, the layout
        // id passed to ViewDataBinding.bind.
        return (ImageButtonBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_store_checkin_complete);
    }
}
