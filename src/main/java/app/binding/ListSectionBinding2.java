/*
 * Abstract binding base for a section with title, subtitle and footer text, a container and a
 * RecyclerView, plus a ProductDetailViewModel2 item that the subclass sets. Each text view and the
 * container are stored twice, under two field names that point at the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class ListSectionBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    public ProductDetailViewModel2 item;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    /** titleView, subtitleView, footerView and container under the implementation's names. */
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mSubtitleView;
    @NonNull
    public final TextView mFooterView;
    @NonNull
    public final LinearLayout mContainer;

    public ListSectionBinding2(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, RecyclerView recyclerView) {
        // Reserves 8 observed-field slots for the subclass.
        super(obj, view, 8);
        // The argument order differs from the field order: the first TextView is the subtitle, the
        // second the title and the third the footer.
        this.subtitleView = textView;
        this.titleView = textView2;
        this.footerView = textView3;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        // The same views under the names the implementation reads.
        this.mTitleView = textView2;
        this.mSubtitleView = textView;
        this.mFooterView = textView3;
        this.mContainer = linearLayout;
    }

    public abstract void setItem(ProductDetailViewModel2 productDetailViewModel2);
}
