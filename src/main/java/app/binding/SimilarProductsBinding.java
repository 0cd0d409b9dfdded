/*
 * Abstract binding for a similar-products block with a title, a subtitle and a horizontal scroll
 * view of products; it declares no variables and no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class SimilarProductsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final SimilarProductHorizontalScrollView scrollView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimilarProductsBinding(Object obj, View view, TextView textView, SimilarProductHorizontalScrollView similarProductHorizontalScrollView, TextView textView2) {
        super(obj, view, 0);
        // The positional order is title, scroll view, subtitle, which differs from the field
        // order.
        this.titleView = textView;
        this.scrollView = similarProductHorizontalScrollView;
        this.subtitleView = textView2;
    }
}
