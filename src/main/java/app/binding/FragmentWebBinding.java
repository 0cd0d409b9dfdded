/*
 * Ties a web screen's toolbar, WebView and two included layouts to a BaseWebViewModel. setItem
 * stores the model, sets bit 2 and requests a rebind. executeBindings then registers listeners on
 * the model's three observables, so a later set() on any of them comes back through onFieldChange
 * as that observable's own dirty bit. Each observable's bit, together with the item and
 * full-rebind bits, selects which of the three views is refreshed. The two child bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import app.webview2.BaseWebViewModel;
import com.dorritor.my.catalogue.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for fragment_web, the WebToolbarBinding that WebViewFragment inflates. The chat button
 * (view_iq_chat_button, slot 1) and the progress layout (view_progressbar, slot 2) are included
 * layouts; the other views are found by id. The progress layout's flag follows item's loadingState.
 * The WebView loads item's loginUrlState whenever it changes (loadUrlIfNotEmpty).
 * The toolbar shows item's titleState.
 * Bits: 1 loadingState, 2 item, 4 full rebind, 8 loginUrlState, 16 titleState.
 */
public final class FragmentWebBinding extends WebToolbarBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all; slot 0 holds two includes, and mapBindings binds them into slots 1
        // and 2 with the listed layout resources.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_iq_chat_button", "view_progressbar"}, new int[]{1, 2},
                new int[]{R.layout.view_iq_chat_button, R.layout.view_progressbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentWebBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[4],
                (FloatingButtonBinding) bindings[1], (ToggleFlagBinding) bindings[2], (Toolbar) bindings[5],
                (WebView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Marks both child bindings as contained in this one, so a rebind that either of them
        // requests is routed through this binding.
        setContainedBinding(headerView);
        setContainedBinding(contentView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable BaseWebViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseWebViewModel item = this.item;
        // Stays false unless the loading branch below runs, and it is read only inside that
        // branch.
        boolean loading = false;
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableBoolean loadingState = item != null ? item.loadingState : null;
            // Local id 0 watches loadingState; registering a new observable drops the old one and
            // null removes the watch, so swapping item leaves no listener on the previous model.
            updateRegistration(0, loadingState);
            loading = loadingState != null && loadingState.get();
            contentView.setFlag(loading);
        }
        // Mask 0xE is item, full rebind and loginUrlState. When only loginUrlState changes the
        // flags are 8, so 8 & 0x7 and 8 & 0x16 are 0 and only the URL is reloaded.
        if ((dirtyFlags & 0xEL) != 0L) {
            androidx.databinding.ObservableField<String> loginUrlState = item != null ? item.getLoginUrlState() : null;
            updateRegistration(1, loginUrlState);
            app.dialog2.WebViewUtilsKt.loadUrlIfNotEmpty(webView, loginUrlState != null ? loginUrlState.get() : null, null);
        }
        // Mask 0x16 is item (2), full rebind (4) and titleState (16).
        if ((dirtyFlags & 0x16L) != 0L) {
            androidx.databinding.ObservableField<String> titleState = item != null ? item.getTitleState() : null;
            updateRegistration(2, titleState);
            toolbar.setTitle(titleState != null ? titleState.get() : null);
        }
        // The children run after this binding, so the flag just set on contentView is applied in
        // the same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(contentView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child also counts as pending here.
        return headerView.hasPendingBindings() || contentView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full rebind also invalidates both children, so their views are rebound as well.
        headerView.invalidateAll();
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both children observe with the same lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change an observable reports from set(), and returning
        // true makes the library request a rebind; local ids 0, 1 and 2 map to bits 1, 8 and 16.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (localFieldId == 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // item has no variable id here and can be set only through setItem.
        return false;
    }
}
