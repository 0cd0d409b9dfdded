package layout;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with no bound views of its own.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public EmptyLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
