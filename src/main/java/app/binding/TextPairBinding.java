/*
 * Base for a title and subtitle pair driven by a boolean flag and a ProductListViewModel2. The
 * subclass implements both setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.search3.ProductListViewModel2;

public abstract class TextPairBinding extends ViewDataBinding {

    public boolean flagEnabled;

    public ProductListViewModel2 promoBanner;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public TextPairBinding(Object component, View root, TextView titleText, TextView subtitleText) {
        // One observable field slot is reserved, which the subclass fills through
        // updateRegistration.
        super(component, root, 1);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFlagEnabled(boolean flagEnabled);

    public abstract void setPromoBanner(ProductListViewModel2 viewModel);
}
