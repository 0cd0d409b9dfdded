/*
 * Abstract binding with no views; its constructor takes the view first and the component second.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {
    public PlaceholderBinding3(final View view, final Object o) {
        super(o, view, 0);
    }
}
