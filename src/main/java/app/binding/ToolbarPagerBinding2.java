/*
 * Abstract binding for the fragment_product_list_recommendation layout, with a FrameLayout
 * container, a title, a Toolbar, a ViewPager2 and a recommendation view model item variable. Only
 * the three-argument inflate is offered; it passes the layout id to ViewDataBinding with the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import app.search3.ProductRecommendationViewModel;
import com.dorritor.my.catalogue.R;

public abstract class ToolbarPagerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout container;
    public ProductRecommendationViewModel item;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarPagerBinding2(Object obj, View view, FrameLayout frameLayout, TextView textView, Toolbar toolbar, ViewPager2 viewPager2) {
        // Two observed-field slots are reserved for the concrete binding.
        super(obj, view, 2);
        this.container = frameLayout;
        this.titleView = textView;
        this.toolbar = toolbar;
        this.pager = viewPager2;
    }

    public abstract void setItem(ProductRecommendationViewModel data);

    @NonNull
    public static ToolbarPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when a non-null root is given.
        return ViewDataBinding.<ToolbarPagerBinding2>inflateInternal(inflater, R.layout.fragment_product_list_recommendation, root, attachToRoot, null);
    }
}
