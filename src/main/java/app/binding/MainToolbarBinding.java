package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorritor.my.catalogue.R;

/**
 * Binds views only. With no variables or observables, d0 always returns false and C() only clears
 * the flags.
 */
public final class MainToolbarBinding extends TabsToolbarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These fill slots 1 to 6 of the seven-slot bindings array; slot 0 is the root
        // CoordinatorLayout.
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(com.appsflyer.R.id.title, 4);
        viewsWithIds.put(R.id.tab, 5);
        viewsWithIds.put(R.id.view_pager, 6);
    }

    public MainToolbarBinding(@NonNull View view, h1.f_2 bindingComponent) {
        // null for included layouts, as this layout includes none.
        Object[] bindings = h1.v_2.b0(bindingComponent, view, 7, null, viewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        super(bindingComponent, view, appBarLayout, (TabLayout) bindings[5], (TextView) bindings[4], (Toolbar) bindings[3], (ViewPager) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // One bit is enough: X() reports pending work until the next C() pass clears it.
            this.dirtyFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
