/*
 * Holds two TextViews with a ProductsHeaderLayoutData item and a ProductListViewModel2, which a
 * concrete subclass stores through setItem and setDetail. bind attaches a binding to a view
 * already inflated from plp_media_with_products_item_header.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cms.layout.ProductsHeaderLayoutData;
import app.search3.ProductListViewModel2;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding
{
    public static final int ZERO;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;
    public ProductsHeaderLayoutData item;
    public ProductListViewModel2 detail;

    static {
        ZERO = 0;
    }
    
    public TwoTextBinding(final Object o, final View view, final TextView firstText, final TextView secondText) {
        // No observable slots are reserved.
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    
    public abstract void setItem(@Nullable final ProductsHeaderLayoutData p0);
    
    public abstract void setDetail(@Nullable final ProductListViewModel2 p0);

    @NonNull
    public static TwoTextBinding bind(@NonNull final View view) {
        // Passes a null binding component and casts the result, so the view must come from that
        // layout.
        return (TwoTextBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.plp_media_with_products_item_header);
    }
}
