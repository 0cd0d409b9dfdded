package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that pairs a ConstraintLayout with a FlexboxLayout. Unlike its siblings, it
 * declares no DEFAULT_VALUE and no setters.
 */
public abstract class FlexboxBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FlexboxLayout flexboxLayout;

    public FlexboxBinding(Object component, View root, ConstraintLayout layout, FlexboxLayout flexboxLayout) {
        super(component, root, 0);
        this.constraintLayout = layout;
        this.flexboxLayout = flexboxLayout;
    }

    /** The whole area of the layout, which a screen hides once it is no longer needed. */
    public ConstraintLayout getHideArea() {
        return constraintLayout;
    }
}
