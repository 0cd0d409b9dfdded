package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only a ConstraintLayout container, set once in the constructor.
 */
public abstract class ContainerBinding3 extends h1.v_2 {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final ConstraintLayout container;
    
    public ContainerBinding3(final Object o, final View view, final ConstraintLayout container) {
        super(0, view, o);
        this.container = container;
    }
}
