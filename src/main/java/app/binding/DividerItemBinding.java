/*
 * Abstract binding for a divider layout: it holds the single divider view and tracks no observable
 * fields, as the 0 passed to the base constructor shows.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    public DividerItemBinding(Object obj, View view, View dividerView) {
        super(obj, view, 0);
        this.dividerView = dividerView;
    }

}
