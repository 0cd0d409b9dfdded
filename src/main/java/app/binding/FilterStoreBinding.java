/*
 * Binds a store-filter row to a ProductListViewModel2. The row's title, icon and subtitle follow
 * the model's selected store, and the whole row shows only when the site configuration enables
 * feature C1. A tap on the title sends a store-selection event. setItemModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under the lock,
 * registers on the model's selection field and recomputes only the views whose masks match.
 * Changes to that observed field come back through onFieldChange as bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.config.SiteConfig;
import app.listener.OnClickCallback;
import app.productlist.ProductAggregations2;
import app.search3.ProductListViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FilterStoreBinding extends TitledItemBinding implements OnClickCallback.ClickHandler {
    /**
     * Only the divider gets a fixed slot (4) by id; slots 0 to 3 are read by position in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means the observed selection field changed, bit 2 a new item model, bit 4 a full
     * invalidation; higher bits are set inside executeBindings() to record which branch a value
     * took.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    public final OnClickCallback mCallback1;

    static {
        sViewsWithIds.put(R.id.divider, 4);
    }

    public FilterStoreBinding(@NonNull View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FilterStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], bindingComponent);

        this.mDirtyFlags = -1L;
        ((TitledItemBinding) this).mTitle.setTag(null);
        ((TitledItemBinding) this).mIcon.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        ((TitledItemBinding) this).mSubtitle.setTag(null);

        root.setTag(R.id.dataBinding, this);

        mCallback1 = new OnClickCallback(this, 1);
        // invalidateAll() replaces the all-ones value with 4. Because 4 falls in every mask in executeBindings() (7, 6 and
        // 4), the first pass still binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductListViewModel2 itemViewModel = ((TitledItemBinding) this).mItemModel;
        boolean selectStoreTitle = false;
        ProductAggregations2.Store2 store2;
        boolean isLoading;
        boolean C1Feature;

        // Mask 7 covers all three input bits, so any change recomputes the store state.
        if ((flags & 7L) != 0L) {
            ObservableField selectionState = itemViewModel != null ? itemViewModel.filterSelectionState : null;
            // Observes the current model's selection field in slot 0 in place of any earlier
            // registration; with no model, null is passed and nothing is observed.
            updateRegistration(0, selectionState);
            store2 = selectionState != null ? (ProductAggregations2.Store2) selectionState.get() : null;

            isLoading = store2 == null;
            if ((flags & 7L) != 0L) {
                flags |= isLoading ? 0x10L : 8L;
            }

            // The feature flag is read only for a new model or a full invalidation, not when just
            // the selection changed.
            if ((flags & 6L) != 0L) {
                SiteConfig siteConfig = itemViewModel != null ? itemViewModel.featureFlagsConfiguration : null;
                C1Feature = siteConfig != null && siteConfig.isSiteFeatureC1();
            } else {
                C1Feature = false;
            }
        } else {
            C1Feature = false;
            isLoading = false;
            store2 = null;
        }

        String storeName;
        boolean emptyStore;
        // Bit 8 was set above only when a store exists, so the name is read only then.
        if ((flags & 8L) != 0L) {
            storeName = store2 != null ? store2.getStoreName() : null;
            emptyStore = storeName != null && storeName.isEmpty();
        } else {
            emptyStore = false;
            storeName = null;
        }

        String title;
        int textColor;
        boolean selectStoreSubTitle;
        if ((flags & 7L) != 0L) {
            // no store selected counts as an empty store name
            if (isLoading) {
                emptyStore = true;
            }
            if ((flags & 7L) != 0L) {
                flags |= emptyStore ? 0x40L | 0x100L | 0x400L : 0x20L | 0x80L | 0x200L;
            }

            // A missing store or a store with an empty name gives the select-store title, hides
            // the icon and uses the secondary color. A store whose name is null is not counted as
            // empty and gets the change-store title.
            selectStoreSubTitle = !emptyStore;
            title = ((TitledItemBinding) this).mTitle.getResources()
                    .getString(emptyStore
                            ? R.string.text_search_filter_select_store
                            : R.string.text_search_filter_change_store);
            textColor = emptyStore
                    ? ViewDataBinding.getColorFromResource(((TitledItemBinding) this).mSubtitle, R.color.secondary)
                    : ViewDataBinding.getColorFromResource(((TitledItemBinding) this).mSubtitle, R.color.primary_black);
            selectStoreTitle = emptyStore;
        } else {
            selectStoreSubTitle = false;
            textColor = 0;
            title = null;
        }

        // Bit 0x200 marks a store that is not empty, so its name becomes the subtitle; for
        // example, a store named "Central" gives the change-store title, a visible icon and
        // "Central" in primary black.
        if ((flags & 0x200L) != 0L && store2 != null) {
            storeName = store2.getStoreName();
        }

        if ((flags & 7L) != 0L) {
            // For a missing or empty store, the subtitle text becomes the select-store prompt
            // message.
            if (selectStoreTitle) {
                storeName = ((TitledItemBinding) this).mSubtitle.getResources()
                        .getString(R.string.text_search_filter_select_store_message_01);
            }
        } else {
            storeName = null;
        }

        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(((TitledItemBinding) this).mTitle, title);

            ViewBindingsKt.animateVisibility(
                    ((TitledItemBinding) this).mIcon,
                    selectStoreSubTitle,
                    null,
                    null
            );

            TextViewBindingAdapter.setText(((TitledItemBinding) this).mSubtitle, storeName);
            ((TitledItemBinding) this).mSubtitle.setTextColor(textColor);
        }

        // The click listener is attached only on full invalidation; onClick reads the current
        // model when tapped, so later model changes need no new listener.
        if ((flags & 4L) != 0L) {
            ((TitledItemBinding) this).mTitle.setOnClickListener(mCallback1);
        }

        // Row visibility follows C1 only when bit 2 or 4 is set, so a selection change alone
        // leaves it unchanged; with no model or no config the row is hidden.
        if ((flags & 6L) != 0L) {
            ViewBindingsKt.animateVisibility(
                    mboundView0,
                    C1Feature,
                    null,
                    null
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Drops any pending bits and leaves only 4, which every mask in executeBindings() includes.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (field id 0) from registration slot 0 mark the row
        // dirty; anything else is reported as not handled.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void onClick(View view, int position) {
        // The model is read at tap time; with no model the tap does nothing.
        ProductListViewModel2 itemModel = ((TitledItemBinding) this).mItemModel;
        if (itemModel != null) {
            itemModel.storeSelectEvents.onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final void setItemModel(ProductListViewModel2 itemModel) {
        ((TitledItemBinding) this).mItemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (111 == variableId) {
            setItemModel((ProductListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
