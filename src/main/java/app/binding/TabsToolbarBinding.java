/*
 * Abstract binding for a tabbed screen: an app bar holding a toolbar with a title and a TabLayout,
 * above a ViewPager. It has no variables and no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabsToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The arguments map in order to appBar, tabs, titleText, toolbar and viewPager, after the
     * binding component and the root view.
     */
    public TabsToolbarBinding(Object obj, View view, AppBarLayout appBarLayout, TabLayout tabLayout, TextView textView, Toolbar toolbar2, ViewPager viewPager2) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.tabs = tabLayout;
        this.titleText = textView;
        this.toolbar = toolbar2;
        this.viewPager = viewPager2;
    }
}
