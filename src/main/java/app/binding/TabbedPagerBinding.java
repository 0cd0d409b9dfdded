/*
 * Holds the views of fragment_product_list_tab: two included bindings, a TabLayout, a Toolbar and
 * a ViewPager, with three model variables a generated subclass binds. Each included binding is
 * stored twice, under headerContainer and tabs and under toolbarContainer and mboundView1, so both
 * names read the same binding object. inflate and bind create the concrete class through
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.search3.DrateLixData;
import app.search3.ProductTabViewModel;
import androidx.databinding.ViewDataBinding;
import solvoria.QuaroVexViewModel;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public ProductTabViewModel tabsModel;

    public DrateLixData pagerModel;

    public QuaroVexViewModel filterModel;

    @NonNull
    public final FloatingButtonBinding headerContainer;

    @NonNull
    public final ClickableImageBinding toolbarContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /** The included chat button (headerContainer), under the name the screen binding reads it by. */
    @NonNull
    public final FloatingButtonBinding tabs;

    /** The included banner (toolbarContainer), under the name the screen binding reads it by. */
    @NonNull
    public final ClickableImageBinding mboundView1;

    public TabbedPagerBinding(Object component, View root, FloatingButtonBinding header, ClickableImageBinding imageToolbar, TabLayout tabs, Toolbar toolbar, ViewPager pager) {
        // Two observable fields may be registered for change tracking.
        super(component, root, 2);
        this.headerContainer = header;
        this.toolbarContainer = imageToolbar;
        this.tabLayout = tabs;
        this.toolbar = toolbar;
        this.viewPager = pager;
        // These are references to the same included bindings as headerContainer and
        // toolbarContainer, not copies.
        this.tabs = header;
        this.mboundView1 = imageToolbar;
    }

    public abstract void setPagerModel(@Nullable DrateLixData drateLixData);

    public abstract void setFilterModel(@Nullable QuaroVexViewModel quaroVexViewModel);

    public abstract void setTabsModel(@Nullable ProductTabViewModel productTabViewModel);

    @androidx.annotation.NonNull
    public static TabbedPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id selects the concrete binding the mapper builds.
        return ViewDataBinding.<TabbedPagerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_product_list_tab, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TabbedPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Leaves the root unattached; the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabbedPagerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_product_list_tab layout.
        return (TabbedPagerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_product_list_tab);
    }
}
