package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds only a TabLayout, set once in the constructor, and declares no variables.
 */
public abstract class TabLayoutBinding3 extends h1.v_2 {

    @NonNull
    public final TabLayout tabLayout;
    
    public TabLayoutBinding3(final Object o, final View view, final TabLayout tabLayout) {
        super(0, view, o);
        this.tabLayout = tabLayout;
    }
}
