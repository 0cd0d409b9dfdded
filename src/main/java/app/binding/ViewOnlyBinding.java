/*
 * Abstract binding with no views or variables, which only passes its root view and component to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
    public ViewOnlyBinding(View view, Object o) {
        super(o, view, 0);
    }
}
