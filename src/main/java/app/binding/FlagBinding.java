/*
 * Abstract binding base holding a nullable Boolean flag that a subclass sets through setFlag.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {


    @SuppressWarnings("WeakerAccess")
    public Boolean flag;


    public FlagBinding(View root, Object target) {

        super(target, root, 0);

    }

    public abstract void setFlag(Boolean flag);

}
