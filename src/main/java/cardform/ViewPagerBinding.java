/*
 * Abstract base for bindings whose layout holds a ViewPager2. Subclasses hand in the pager from
 * their view tree, and no observable fields are tracked.
 */
package cardform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout built around one pager.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    public ViewPagerBinding(Object bindingComponent, View root, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }
}
