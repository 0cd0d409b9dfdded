/*
 * Abstract binding for a tabbed screen: a TabLayout, a ShimmerFrameLayout and a ViewPager2, with
 * one GenderViewModel variable supplied through setState. Static inflate and bind tie it to layout
 * fragment_child_category, and getGenderTab returns the tab layout under a second name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import category.GenderViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedShimmerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public GenderViewModel state;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabbedShimmerBinding(Object component, View root, TabLayout layout, ShimmerFrameLayout shimmer, ViewPager2 pager) {
        // One observable local field is tracked.
        super(component, root, 1);
        this.tabLayout = layout;
        this.shimmerLayout = shimmer;
        this.viewPager = pager;
    }

    public abstract void setState(GenderViewModel arg0);

    @androidx.annotation.NonNull
    public static TabbedShimmerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TabbedShimmerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_child_category, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TabbedShimmerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabbedShimmerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from this layout; the cast relies on the mapper creating
        // this class for the layout id.
        return (TabbedShimmerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_child_category);
    }

    // Views under the names of their layout ids.

    public TabLayout getGenderTab() {
        // This is the same object as the tabLayout field.
        return tabLayout;
    }
}
