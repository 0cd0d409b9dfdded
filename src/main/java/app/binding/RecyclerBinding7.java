/*
 * Base for a list layout with a RecyclerView and an empty-state text. It takes three inputs, a
 * ContentType header, a ProductStylingList and a product detail view model, through abstract
 * setters the subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;
import app.product6.ContentType;
import app.product6.ProductStylingList;

public abstract class RecyclerBinding7 extends ViewDataBinding {

    public ContentType headerState;

    public ProductStylingList listState;

    public ProductDetailViewModel2 productItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /** The empty-state text under the short name the list binding reads it by. */
    @NonNull
    public final TextView e;

    public RecyclerBinding7(Object component, View root, RecyclerView recyclerView, TextView emptyText) {
        // Registers no observable field slots.
        super(component, root, 0);

        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        // e and emptyText are the same TextView object, so a change made through either name shows
        // through both.
        this.e = emptyText;
    }

    public abstract void setHeaderState(ContentType viewModel);

    public abstract void setListState(ProductStylingList viewModel);

    public abstract void setProductItem(ProductDetailViewModel2 viewModel);
}
