/*
 * Abstract data binding for the styling list fragment layout: a collapsing toolbar layout with its
 * Toolbar and title, a RecyclerView, and one StylesViewModel variable. Callers create it through
 * inflate(), and getHeader() returns the mHeader field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.product.viewmodel.StylesViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final CollapsingToolbarLayout mCollapsingLayout;
    public StylesViewModel mHeader;
    @NonNull
    public final RecyclerView mList;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final TextView mTitle;

    public CollapsingHeaderBinding2(Object obj, View view, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView) {
        // Reserves one observable local field slot for the subclass.
        super(obj, view, 1);
        this.mCollapsingLayout = collapsingToolbarLayout;
        this.mList = recyclerView;
        this.mToolbar = toolbar;
        this.mTitle = textView;
    }

    public abstract void setHeader(StylesViewModel stylesViewModel);

    public StylesViewModel getHeader() {
        return mHeader;
    }

    @NonNull
    public static CollapsingHeaderBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CollapsingHeaderBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_styling_list, root, attachToRoot, null);
    }
}
