/*
 * Abstract binding for the dialog_back_in_stock_register_completed layout. It holds one Button and
 * an EventViewModel item. Storing and binding the item is left to the concrete setItem, and
 * getItem reads the protected field back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.product5.EventViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected EventViewModel item;
    public static final int DEFAULT_INDEX = 0;

    public ButtonBinding(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.button = button;
    }

    public abstract void setItem(EventViewModel eventViewModel);

    /**
     * Inflates the dialog_back_in_stock_register_completed layout, unattached, and binds it.
     */
    public static ButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The null root and the false flag return the layout unattached. The last null means no
        // DataBindingComponent is used.
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_back_in_stock_register_completed, null, false, null);
    }

    public EventViewModel getItem() {
        return item;
    }
}
