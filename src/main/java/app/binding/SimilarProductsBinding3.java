/*
 * Abstract binding for a block with a title, a container layout and a SimilarProductsTableView,
 * driven by a ProductDetailViewModel2 product variable. The constructor passes 2 to
 * ViewDataBinding, which reserves two observable-field slots for the concrete binding. Setting the
 * product is left to the abstract setProduct.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.SimilarProductsTableView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SimilarProductsBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SimilarProductsTableView tableView;

    public ProductDetailViewModel2 product;



    public SimilarProductsBinding3(Object obj, View view, TextView tv, ConstraintLayout rootLayout, SimilarProductsTableView tableView) {
        super(obj, view, 2);

        this.titleView = tv;
        this.rootLayout = rootLayout;
        this.tableView = tableView;
    }

    public abstract void setProduct(ProductDetailViewModel2 product);
}
