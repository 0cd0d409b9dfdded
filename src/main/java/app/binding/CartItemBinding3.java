/*
 * Abstract data-binding base for the text_er layout, holding its title view and container plus a
 * cartItem layout data variable that a concrete subclass applies in setCartItem. The static
 * inflate method builds the layout and its binding in one step. The static bind method wraps a
 * view that was already inflated from the same layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.TextLayoutData;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding3 extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout container;

    public TextLayoutData cartItem;

    public CartItemBinding3(View view, TextView titleView, ConstraintLayout container, Object bindingComponent) {
        // Zero local field slots are reserved, so this base observes no observable fields itself.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.container = container;
    }

    public abstract void setCartItem(TextLayoutData cartItem);


    @NonNull
    public static CartItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the layout id fixes which layout is inflated and
        // which binding class is produced.
        return ViewDataBinding.<CartItemBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.text_er, root, attachToRoot, null);
    }

    @NonNull
    public static CartItemBinding3 bind(@NonNull View view) {
        // The view must come from text_er for the returned binding to be of this type and the cast
        // to succeed.
        return (CartItemBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.text_er);
    }
}
