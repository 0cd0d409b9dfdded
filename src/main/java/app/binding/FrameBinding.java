/*
 * Abstract binding base exposing a layout's FrameLayout, with no bound variables and no observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout frameLayout;


    public FrameBinding(Object target, View root, FrameLayout frameLayout) {

        super(target, root, 0);

        this.frameLayout = frameLayout;

    }

}
