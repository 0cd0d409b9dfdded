package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import app.search3.ProductRecommendationViewModel;

/**
 * Base for a toolbar screen with a title view and a ViewPager2 inside a frame container.
 */
public abstract class ToolbarPagerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout container;
    /**
     * This is not final and stays null until a value is assigned.
     */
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

    /**
     * The text view is the second argument and the toolbar the third, so callers must follow this
     * order rather than the field order.
     */
    public ToolbarPagerBinding2(Object obj, View view, FrameLayout frameLayout, TextView textView, Toolbar toolbar, ViewPager2 viewPager2) {
        super(obj, view, 2);
        this.container = frameLayout;
        this.titleView = textView;
        this.toolbar = toolbar;
        this.pager = viewPager2;
    }

    public abstract void setItem(ProductRecommendationViewModel data);
}
