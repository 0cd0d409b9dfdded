/*
 * Abstract binding that exposes only the SmartTabLayout strip of its layout. It has no variables
 * and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the tab strip above a pager.
 */
public abstract class TabLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final SmartTabLayout tabLayout;

    public TabLayoutBinding2(Object bindingComponent, View root, SmartTabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }
}
