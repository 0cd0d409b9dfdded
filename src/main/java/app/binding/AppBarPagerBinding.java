/*
 * Abstract data binding that keeps the app bar, toolbar and pager views of the fragment_favorite
 * layout and is built through the static inflate and bind factories. A concrete subclass supplies
 * the binding logic, and this type only holds the view references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.quamenix.design.widget.EnhancedViewPager;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EnhancedViewPager viewPager;
    
    public AppBarPagerBinding(final Object o, final View view, final AppBarLayout appBarLayout, final Toolbar toolbar, final EnhancedViewPager viewPager) {
        // The zero tells the base binding that no observable fields are tracked.
        super(o, view, 0);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static AppBarPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AppBarPagerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_favorite, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static AppBarPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AppBarPagerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of a fragment_favorite layout for this cast to hold.
        return (AppBarPagerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_favorite);
    }
}
