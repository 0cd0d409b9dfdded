/*
 * Binds a paged onboarding screen. The ViewPager2 goes to the base class, eight more views are
 * found by id, and two tagged ConstraintLayout panels are kept for click and visibility bindings.
 * invalidateAll sets the full-rebind bit 8 and schedules a pass. Each pass takes and clears the
 * flags under the lock, attaches both panels' click callbacks on a full rebind, and animates each
 * panel when its own mask matches. The binding accepts no variables and reacts to no field
 * changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.my.catalogue.R;

import cardform.ViewPagerBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;
import app.binding2.ViewBindingsKt;

public final class OnboardingBinding3 extends ViewPagerBinding implements OnClickCallback.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;
    public final OnClickCallback mboundView2Click;
    public final OnClickCallback mboundView1Click;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids fill slots 3 to 10, after the three tagged slots 0 to 2, so mapBindings is asked
        // for eleven slots.
        sparseIntArray.put(R.id.imagePlaceHolder, 3);
        sViewsWithIds.put(R.id.swipe_control, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.indicator_panel, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.next_button, 10);
    }

    public OnboardingBinding3(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OnboardingBinding3(@NonNull View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // Slot 5, the pager found by id, is the view the base class receives.
        super(bindingComponent, root, (ViewPager2) mapBindings[5]);
        ImageView imageView = (ImageView) mapBindings[9];
        ImageView imageView2 = (ImageView) mapBindings[3];
        RadioGroup radioGroup = (RadioGroup) mapBindings[6];
        View view = (View) mapBindings[8];
        ImageView imageView3 = (ImageView) mapBindings[10];
        ProgressBar progressBar = (ProgressBar) mapBindings[7];
        ImageView imageView4 = (ImageView) mapBindings[4];
        ViewPager2 viewPager2 = (ViewPager2) mapBindings[5];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[2];
        this.mboundView2 = constraintLayout2;
        constraintLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Clicks on the second panel reach onClick with id 2, and those on the first panel with id
        // 1.
        this.mboundView2Click = new OnClickCallback(this, 2);
        this.mboundView1Click = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Panel one refreshes on bit 0 or the full-rebind bit 3 (mask 9), and panel two on bit 2
        // or bit 3 (mask 0xc). For flags 8, 9 & 8 and 0xc & 8 both give 8, so both panels refresh;
        // flags 1 would refresh panel one only.
        long view1Dirty = 9L & dirtyFlags;
        boolean view2Visible = false;
        // safeUnbox yields false for a null Boolean, so a refreshed panel is animated toward
        // hidden.
        boolean view1Visible = view1Dirty != 0L ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        long view2Dirty = 0xcL & dirtyFlags;
        if (view2Dirty != 0L) {
            view2Visible = ViewDataBinding.safeUnbox((Boolean) null);
        }
        // Listeners are attached on a full rebind, before the visibility animations run.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView1.setOnClickListener(this.mboundView1Click);
            this.mboundView2.setOnClickListener(this.mboundView2Click);
        }
        if (view1Dirty != 0L) {
            ViewBindingsKt.animateVisibility(this.mboundView1, view1Visible, null, null);
        }
        if (view2Dirty != 0L) {
            ViewBindingsKt.animateVisibility(this.mboundView2, view2Visible, null, null);
        }
    }

    @Override
    public final void onClick(View view, int id) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
