/*
 * Declares the abstract binding for the product search screen layout: a toolbar plus a nested
 * binding for the app bar part. It has three layout variables (a search view model, a suggestion
 * view model and a feature flags view model), assigned through abstract setters. Instances come
 * from inflate, which builds the view tree from that layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import search.suggest.FeatureFlagsViewModel;
import search.suggest.SuggestViewModel;
import androidx.databinding.ViewDataBinding;
import app.search3.SearchViewModel;

public abstract class ToolbarBinding8 extends ViewDataBinding {
    public static final int sToolbarState = 0;
    public FeatureFlagsViewModel navigationModel;
    public SuggestViewModel navigationAction;
    public SearchViewModel toolbarViewModel;
    @NonNull
    public final ProductItemView appBarBinding;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding8(Object obj, View view, ProductItemView productItemView, Toolbar toolbar) {
        // Reserves four local observable slots for a concrete binding to register.
        super(obj, view, 4);
        this.appBarBinding = productItemView;
        this.toolbar = toolbar;
    }

    public abstract void setNavigationAction(SuggestViewModel suggestViewModel);

    public abstract void setToolbarViewModel(SearchViewModel searchViewModel);

    public abstract void setNavigationModel(FeatureFlagsViewModel featureFlagsViewModel);

    @NonNull
    public static ToolbarBinding8 inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; no binding component is
        // passed.
        return ViewDataBinding.<ToolbarBinding8>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_product_search, root, attachToRoot, null);
    }
}
