/*
 * Wraps the inflated card tab screen and exposes its app bar, tab strip, toolbar and pager as
 * typed fields for the fragment code to set up. No variables or expressions exist, so the
 * binding's work ends once the constructor has read the four views from the bindings array and
 * tagged the root. The executeBindings pass that invalidateAll schedules only clears the dirty
 * flag.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for lib_payment_fragment_card_tab: the card list tabs: app bar, tabs and their pager
 */
public class CardTabBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot: app bar 1, tabs 2, toolbar 3 and pager 4. These slots are the
     * indices the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final InfinitePagerTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    public long mDirtyFlags = -1L;

    public CardTabBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 is one more than the highest slot, 4, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.tabLayout = (InfinitePagerTabLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        // Each cast follows the view's type in the layout. A view of another type under that id
        // throws ClassCastException here.
        this.viewPager = (ViewPager) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CardTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_fragment_card_tab, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CardTabBinding(view, null);
    }

    @NonNull
    public static CardTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTabBinding bind(@NonNull View view) {
        return new CardTabBinding(view, null);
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
            // True only between invalidateAll and the next executeBindings, as nothing else in
            // this class writes the flags after construction.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
