/*
 * Abstract binding base for a layout with a label TextView inside a ConstraintLayout; it declares
 * an int position variable and an abstract setPosition for subclasses, and reserves no
 * observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding4 extends ViewDataBinding {
    // variables
    public int position;
    // views
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ConstraintLayout container;

    public LabelBinding4(View root, TextView labelView, ConstraintLayout container, Object component) {
        super(component, root, 0);
        this.labelView = labelView;
        this.container = container;
    }

    public abstract void setPosition(int position);

}
