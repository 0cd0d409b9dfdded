package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.search3.ProductListViewModel2;
import filter.FilterSectionType;

/**
 * Abstract base for one label bound to two variables: a FilterSectionType content and a
 * ProductListViewModel2 payload.
 */
public abstract class PayloadTextBinding extends h1.v_2 {


    @NonNull
    public final TextView labelView;

    @SuppressWarnings("WeakerAccess")
    public FilterSectionType content;

    @SuppressWarnings("WeakerAccess")
    public ProductListViewModel2 payload;


    public PayloadTextBinding(Object target, View root, TextView labelView) {

        super(1, root, target);

        this.labelView = labelView;

    }

    public abstract void setPayload(ProductListViewModel2 payload);

    public abstract void setContent(FilterSectionType content);

}
