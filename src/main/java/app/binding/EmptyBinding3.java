/*
 * Abstract base binding with no views of its own and no observed-field slots.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding3 extends ViewDataBinding {

    public EmptyBinding3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
