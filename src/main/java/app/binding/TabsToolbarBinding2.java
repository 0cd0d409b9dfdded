/*
 * Abstract binding for a screen inside a ConstraintLayout with a toolbar, a TabLayout, a
 * SmartTabLayout and two ViewPagers. setEnabled and setItem supply an enabled flag and a
 * MessageHomeViewModel, and a subclass implements both.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.message2.MessageHomeViewModel;

import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabsToolbarBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public Boolean enabled;
    public MessageHomeViewModel item;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final SmartTabLayout smartTabs;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager secondaryPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabsToolbarBinding2(Object component, View root, ConstraintLayout container, ViewPager viewPager, SmartTabLayout smartTabs, TabLayout tabs, Toolbar toolbar, ViewPager secondaryPager) {
        // Three observable local fields are declared.
        super(component, root, 3);
        this.rootLayout = container;
        // The viewPager argument becomes pager; secondaryPager is a second, separate ViewPager
        // passed last.
        this.pager = viewPager;
        this.smartTabs = smartTabs;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.secondaryPager = secondaryPager;
    }

    public abstract void setEnabled(Boolean arg0);

    public abstract void setItem(MessageHomeViewModel arg0);
}
