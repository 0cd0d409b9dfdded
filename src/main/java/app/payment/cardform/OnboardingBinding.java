/*
 * Holds the onboarding screen's toolbar, its view pager and an InfinitePagerTabLayout indicator,
 * all found by id. No variables are bound, so each pass only clears the dirty flags; filling the
 * pager and the toolbar is left to the code that holds the binding. Construction tags the root
 * with the binding and schedules one empty pass.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorritor.ja.catalogue.view.widget.InfinitePagerTabLayout;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_onboarding: the payment onboarding pages: toolbar, pager and its page indicator
 */
public class OnboardingBinding extends ViewDataBinding {

    /**
     * The three ids go to slots 1 to 3; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.page_indicator, 3);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final InfinitePagerTabLayout pageIndicator;

    public long mDirtyFlags = -1L;

    public OnboardingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.pageIndicator = (InfinitePagerTabLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on its root under R.id.dataBinding, the tag
        // DataBindingUtil.getBinding reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so that the binding's root is the layout itself; the view is added
        // to a non-null parent only when attachToRoot is true.
        View view = inflater.inflate(R.layout.lib_payment_fragment_onboarding, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OnboardingBinding(view, null);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View view) {
        return new OnboardingBinding(view, null);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flag.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none here.
        return false;
    }
}
