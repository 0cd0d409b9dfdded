/*
 * Abstract binding that keeps only the root ConstraintLayout of its layout and tracks no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final ConstraintLayout container;
    
    public ContainerBinding3(final Object o, final View view, final ConstraintLayout container) {
        super(o, view, 0);
        this.container = container;
    }
}
