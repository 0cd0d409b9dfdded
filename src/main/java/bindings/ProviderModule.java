/*
 * Binds the message list screen: five views are found by id into slots 1 to 5. The item and
 * isEnabled variables are only stored, because executeBindings just resets the dirty flags.
 * Variable id 211 and setItem both store the item and announce id 211. isEnabled has no id and is
 * set only through setIsEnabled. inflate and bind go through the data binding lookup for
 * fragment_message_list.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.message2.MessageHomeViewModel;
import com.dorritor.my.catalogue.R;
import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binding for fragment_message_list: the views of the layout and its variables item and isEnabled.
 */
public final class ProviderModule extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number matches a cast in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.secondary_pager, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.smart_tabs, 5);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager secondaryPager;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SmartTabLayout smartTabs;

    @Nullable
    public MessageHomeViewModel mItem;

    @Nullable
    public Boolean mIsEnabled;

    public long mDirtyFlags = -1L;

    public ProviderModule(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProviderModule(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.secondaryPager = (ViewPager) bindings[2];
        this.tabs = (TabLayout) bindings[3];
        this.pager = (ViewPager) bindings[4];
        this.smartTabs = (SmartTabLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 211 is accepted; a value of another type fails the cast with a
        // ClassCastException.
        if (variableId == 211) {
            setItem((MessageHomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable MessageHomeViewModel item) {
        this.mItem = item;
        // No dirty bit is set; the rebind request still runs, but it only clears flags.
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Nullable
    public MessageHomeViewModel getItem() {
        return mItem;
    }

    public void setIsEnabled(@Nullable Boolean isEnabled) {
        // Stored without a dirty bit or a property notice, so the change is seen only through
        // getIsEnabled.
        this.mIsEnabled = isEnabled;
        requestRebind();
    }

    @Nullable
    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    @androidx.annotation.NonNull
    public static ProviderModule inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProviderModule>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_message_list, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProviderModule inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProviderModule bind(@androidx.annotation.NonNull android.view.View view) {
        return (ProviderModule) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_message_list);
    }
}
