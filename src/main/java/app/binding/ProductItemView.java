package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The search bar included in the product search toolbar: its text field. The concrete subclass
 * binds the layout's variables.
 */
public abstract class ProductItemView extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;

    protected ProductItemView(Object bindingComponent, View root, int localFieldCount, EditText searchEditText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
    }
}
