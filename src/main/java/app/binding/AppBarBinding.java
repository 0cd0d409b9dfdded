package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.my.catalogue.R;

import h1.f_2;
import h1.v_2;

public final class AppBarBinding extends CoordinatorToolbarBinding {

    /**
     * Four ids map to slots 1 to 4; slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray viewIds;

    static {
        (viewIds = new SparseIntArray()).put(R.ResourceIds.app_bar, 1);
        AppBarBinding.viewIds.put(R.ResourceIds.collapsing_toolbar, 2);
        AppBarBinding.viewIds.put(R.ResourceIds.toolbar, 3);
        AppBarBinding.viewIds.put(R.ResourceIds.product_list_container, 4);
    }

    public long mDirtyFlags;

    public AppBarBinding(@NonNull final View view, final f_2 bindingComponent) {
        // The count 5 matches slots 0 through 4 read in the private constructor.
        this(view, bindingComponent, v_2.b0(bindingComponent, view, 5, null, AppBarBinding.viewIds));
    }

    private AppBarBinding(final View view, final f_2 bindingComponent, final Object[] array) {
        // Only the root (slot 0) and the toolbar (slot 3) go to the superclass.
        super(bindingComponent, view, (CoordinatorLayout)array[0], (Toolbar)array[3]);
        // -1 marks every bit dirty until Z() overwrites it with 1.
        this.mDirtyFlags = -1L;
        final AppBarLayout appBarLayout = (AppBarLayout)array[1];
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)array[2];
        final FrameLayout frameLayout = (FrameLayout)array[4];
        this.mboundView0.setTag((Object)null);
        view.setTag(R.ResourceIds.dataBinding, (Object)this);
        this.Z();
    }

    /**
     * Nothing is bound to variables, so a pass only clears the flags.
     */
    @Override
    public final void C() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.f0();
    }

    /**
     * No observed fields, so no change marks this dirty.
     */
    @Override
    public final boolean d0(final Object o, final int localFieldId, final int fieldId) {
        return false;
    }
}
