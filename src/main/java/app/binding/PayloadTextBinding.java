/*
 * Abstract binding base for a single label bound to a FilterSectionType content and a
 * ProductListViewModel2 payload, which a subclass sets through the two setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.search3.ProductListViewModel2;
import filtering.FilterSectionType;
import androidx.databinding.ViewDataBinding;

public abstract class PayloadTextBinding extends ViewDataBinding {


    @NonNull
    public final TextView labelView;

    @SuppressWarnings("WeakerAccess")
    public FilterSectionType content;

    @SuppressWarnings("WeakerAccess")
    public ProductListViewModel2 payload;


    public PayloadTextBinding(Object target, View root, TextView labelView) {

        // One local field slot is reserved for an observed value.
        super(target, root, 1);

        this.labelView = labelView;

    }

    public abstract void setPayload(ProductListViewModel2 payload);

    public abstract void setContent(FilterSectionType content);

}
