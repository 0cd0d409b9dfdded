/*
 * Binds a banner area made of a placeholder image, a swipe-control image, a ViewPager2, a dots
 * indicator and a progress bar inside a ConstraintLayout root. The constructor maps those six
 * slots, hands the indicator, progress bar, swipe control and pager to the superclass and
 * invalidates. invalidateAll sets the dirty word to 2 and executeBindings sets it back to 0
 * without binding any values, and setVariable accepts no id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.ja.catalogue.util.shiftindicator.HomeDotsIndicator;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;

public final class HomeBannerBinding2 extends HomeDotsBinding {
    /**
     * Ids take slots 1 to 5 and the root takes slot 0, which is why mapBindings is given a size of
     * 6.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.imagePlaceHolder, 1);
        sparseIntArray.put(R.id.swipe_control, 2);
        sparseIntArray.put(R.id.view_pager, 3);
        sparseIntArray.put(R.id.dots_indicator, 4);
        sparseIntArray.put(R.id.progress_bar, 5);
    }

    public HomeBannerBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private HomeBannerBinding2(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 2 to 5 go to the superclass; slot 1, the placeholder, does not.
        super(bindingComponent, view, (HomeDotsIndicator) bindings[4], (ProgressBar) bindings[5], (ImageView) bindings[2], (ViewPager2) bindings[3]);
        HomeDotsIndicator indicator = (HomeDotsIndicator) bindings[4];
        ImageView placeholder = (ImageView) bindings[1];
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBannerModel(HomeViewModel2 homeViewModel2) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
