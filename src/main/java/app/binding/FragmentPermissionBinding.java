/*
 * Binds the permission screen. The message text follows the permission type, the Skip button's
 * visibility follows the expanded flag, and two click callbacks turn button presses into signals
 * on the sort view model. The filter and expanded setters mark their bits and request a rebind,
 * and executeBindings applies only the blocks whose bits are set. Sort and store are stored
 * without marking anything, because executeBindings does not read them. The constructor creates
 * the callbacks before invalidateAll, so the first rebind (flags 7) sets the text, the visibility
 * and the listeners in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config.Signal;
import app.home.HomeViewModel;
import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;
import product.selection.PermissionType;
import product.selection.ProductSelectionViewModel;

/**
 * Binding for fragment_permission: the toolbar, the message of the type (filter), the allow button
 * (sort.retrySignal) and, in the dialog (expanded), the Skip button (sort.dismissSignal).
 * Bits: 1 full rebind (listeners), 2 filter, 4 expanded.
 */
public final class FragmentPermissionBinding extends ViewDataBinding implements OnClickCallback.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 1; the message and buttons are found by their
        // binding tags at slots 2 to 4.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button allowButton;

    @NonNull
    public final Button skipButton;

    /**
     * Callback with id 1, which onClick treats as Allow.
     */
    public final OnClickCallback mCallback1;

    /**
     * Callback with id 2; any id other than 1 goes to Skip.
     */
    public final OnClickCallback mCallback2;

    @Nullable
    protected ProductSelectionViewModel mSort;

    @Nullable
    protected HomeViewModel mStore;

    @Nullable
    protected PermissionType mFilter;

    @Nullable
    protected Boolean mExpanded;

    public long mDirtyFlags = -1L;

    public FragmentPermissionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, then the toolbar, message, allow and skip views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.message = (TextView) bindings[2];
        this.message.setTag(null);
        this.allowButton = (Button) bindings[3];
        this.allowButton.setTag(null);
        this.skipButton = (Button) bindings[4];
        this.skipButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the listeners exist when bit 1 is applied.
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermissionBinding bind(@NonNull View view) {
        return (FragmentPermissionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_permission);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter that runs during the view
            // updates sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            PermissionType filter = mFilter;
            // For example, CAMERA_BARCODE_READER gives the camera message, while null or any other
            // type gives 0, which clears the text.
            int messageId = filter == PermissionType.CAMERA_BARCODE_READER ? R.string.text_permission_camera_message
                : filter == PermissionType.LOCATION_STORE_LIST ? R.string.text_store_displayed_based_on_gps_information : 0;
            TextViewBindingAdapter.setText(message, messageId != 0 ? getRoot().getContext().getString(messageId) : null);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Skip closes only the dialog; the full screen is left by its back arrow.
            skipButton.setVisibility(Boolean.TRUE.equals(mExpanded) ? View.VISIBLE : View.GONE);
        }
        // The listeners read sort at click time, so they are attached once.
        if ((dirtyFlags & 0x1L) != 0L) {
            allowButton.setOnClickListener(mCallback1);
            skipButton.setOnClickListener(mCallback2);
        }
    }

    /** Allow sends sort's retrySignal (ask for the permission / accept), Skip its dismissSignal. */
    @Override
    public void onClick(View view, int sourceId) {
        // Reads the field once so the null check and the send use the same model.
        ProductSelectionViewModel sort = mSort;
        // With no sort set, clicks are ignored.
        if (sort != null) {
            if (sourceId == 1) {
                sort.getRetrySignal().onNext(Signal.INSTANCE);
            } else {
                sort.getDismissSignal().onNext(Signal.INSTANCE);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets all three bits, so every block of executeBindings runs on the next pass.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are set only through the typed setters; every id returns false.
        return false;
    }

    public void setSort(@Nullable ProductSelectionViewModel sort) {
        // Needs no rebind, because a sort set after the listeners are attached is used by the next
        // click.
        this.mSort = sort;
    }

    @Nullable
    public ProductSelectionViewModel getSort() {
        return mSort;
    }

    public void setStore(@Nullable HomeViewModel store) {
        this.mStore = store;
    }

    @Nullable
    public HomeViewModel getStore() {
        return mStore;
    }

    public void setFilter(@Nullable PermissionType filter) {
        this.mFilter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public PermissionType getFilter() {
        return mFilter;
    }

    public void setExpanded(@Nullable Boolean expanded) {
        // A null value counts as not expanded, so Skip stays gone.
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }
}
