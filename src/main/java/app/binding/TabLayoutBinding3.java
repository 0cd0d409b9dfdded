/*
 * Abstract binding that keeps one TabLayout and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding3 extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    
    public TabLayoutBinding3(final Object o, final View view, final TabLayout tabLayout) {
        super(o, view, 0);
        this.tabLayout = tabLayout;
    }
}
