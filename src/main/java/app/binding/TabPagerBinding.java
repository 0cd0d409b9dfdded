/*
 * Declares the views of a tabbed pager screen: tabs, a ViewPager2, a recycler view, three
 * containers, and four included sub-bindings for the app bar, bottom bar, header and footer. It
 * also holds three state variables that are set through abstract setters. Six observable slots are
 * reserved, so a subclass can watch fields of those states.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;
import solvoria.QuaroVexViewModel;
import app.search3.DrateLixData;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int noFlags = 0;
    @NonNull
    public final ToolbarListBinding2 appBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Included layouts arrive as their own binding objects, and their views are reached through
     * those objects.
     */
    @NonNull
    public final FlexboxBinding bottomBar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final FloatingButtonBinding header;
    @NonNull
    public final ClickableImageBinding footer;
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views as container, coordinator and fragmentContainer, by the names HomeBinding reads. */
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * The state variables are null until their setters run.
     */
    public HomeViewModel2 pageState;

    public DrateLixData tabState;

    public QuaroVexViewModel filterState;

    /**
     * Parameter order differs from field order: tabLayout comes fourth, and bottomBar, pager,
     * header and footer follow fragmentContainer. Passing views in field order compiles only where
     * the types happen to line up.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, ToolbarListBinding2 appBar, FrameLayout container, CoordinatorLayout coordinator, TabLayout tabLayout, FrameLayout fragmentContainer, FlexboxBinding bottomBar, ViewPager2 pager, FloatingButtonBinding header, ClickableImageBinding footer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 6);
        this.appBar = appBar;
        this.container = container;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomBar = bottomBar;
        this.pager = pager;
        this.header = header;
        this.footer = footer;
        this.recyclerView = recyclerView;
        // The alias fields hold the same objects, so work done through either name affects the
        // same view.
        this.progressContainer = container;
        this.coordinatorLayout = coordinator;
        this.contentContainer = fragmentContainer;
    }

    public abstract void setTabState(DrateLixData tabState);

    public abstract void setFilterState(QuaroVexViewModel filterState);

    public abstract void setViewModel2(HomeViewModel2 viewModel2);
}
