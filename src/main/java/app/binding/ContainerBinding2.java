/*
 * Abstract binding base exposing the layout's LinearLayout container and label TextView; passing 0
 * to the super constructor reserves no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    public ContainerBinding2(View root, LinearLayout container, TextView label, Object component) {
        super(component, root, 0);
        this.container = container;
        this.label = label;
    }

}
