/*
 * Abstract binding base that holds the caption TextView from its layout and reserves one
 * observable-field slot through the super constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView captionView;

    public CaptionBinding(View root, TextView captionView, Object component) {
        super(component, root, 1);
        this.captionView = captionView;
    }

}
