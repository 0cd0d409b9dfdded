/*
 * Binds a product's store-inventory section. It shows the store and inventory layouts or a
 * placeholder, a label that depends on the sort, a no-permission container, an overlay and two
 * included bindings. The flagged and product setters, and onFieldChange for three observables read
 * from the product, set low dirty bits and request a rebind. executeBindings takes the bits under
 * the lock, adds derived bits from 0x100 upward as it goes, and gates each view update on a mask.
 * invalidateAll also invalidates the included bindings, because hasPendingBindings and
 * executeBindings cover them as well. The action button's click asks the product for location
 * permission or the location service.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.catalogue.SortOption;
import app.config.SharedHolder;
import app.listener.OnClickCallback;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreInventoryBinding2 extends CheckoutActionBinding implements OnClickCallback.ClickHandler {

    /**
     * Fourteen slots: 10 to 13 come from viewIdMap, and the rest come from the layout and its two
     * includes.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIdMap;

    static {
        String[] placeholderLayouts = {"cell_product_item_store_inventory_status_placeholder"};
        // The placeholder-status layout is included inside slot 1, and its binding fills slot 8,
        // which is passed to the superclass as a ThreeImageBinding2.
        includedLayouts.setIncludes(1, placeholderLayouts, new int[]{8}, new int[]{R.layout.cell_product_item_store_inventory_status_placeholder});
    }

    static {
        String[] storeListLayouts = {"cell_product_item_store_list"};
        // Slot 9 takes the included store-list layout, cast to QuantityNotesBindingBase in the private
        // constructor.
        includedLayouts.setIncludes(3, storeListLayouts, new int[]{9}, new int[]{R.layout.cell_product_item_store_list});
        // The dividers and the no-permission text fill slots 10 to 13 by id. The constructor only
        // holds them in locals.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider1, 10);
        viewIdMap.put(R.id.divider2, 11);
        viewIdMap.put(R.id.store_list_no_location_permission_description, 12);
        viewIdMap.put(R.id.divider3, 13);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout storeLayout;
    @NonNull
    public final ConstraintLayout inventoryLayout;
    // listener
    public final OnClickCallback clickCallback;

    public StoreInventoryBinding2(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, includedLayouts, viewIdMap));
    }

    private StoreInventoryBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (FrameLayout) bindings[5], (TextView) bindings[4],
                (ThreeImageBinding2) bindings[8], (ConstraintLayout) bindings[1], (QuantityNotesBindingBase) bindings[9],
                (FrameLayout) bindings[2], (Button) bindings[7]);

        final View divider1View = (View) bindings[10];
        final View divider2View = (View) bindings[11];
        final View divider3View = (View) bindings[13];
        final TextView storeNoPermissionTextView = (TextView) bindings[12];

        container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        storeLayout = (ConstraintLayout) bindings[3];
        storeLayout.setTag(null);
        inventoryLayout = (ConstraintLayout) bindings[6];
        inventoryLayout.setTag(null);
        label.setTag(null);
        // setContainedBinding links each included binding to this one, and the null check skips an
        // empty slot.
        if (actionView != null) {
            setContainedBinding(actionView);
        }
        placeholderLayout.setTag(null);
        if (badge != null) {
            setContainedBinding(badge);
        }
        overlay.setTag(null);
        actionButton.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Callback id 1 routes action-button clicks to onClick below.
        clickCallback = new OnClickCallback(this, 1);
        // Replaces the initial -1 with just 0x80, which lies in every mask executeBindings() tests, so the first
        // pass binds every view once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean localFlagged = this.flagged;
        final ProductDetailViewModel2 localProduct = this.product;

        // 0xa0 is flagged (0x20) or a full invalidate (0x80).
        long flaggedDirty = dirtyFlags & 0xa0L;
        boolean showNoPermission = false;
        int placeholderVisibility;
        int storeVisibility;
        if (flaggedDirty != 0L) {
            // safeUnbox turns a null flagged into false, so with no value the placeholder shows
            // and the store and inventory layouts are GONE.
            boolean isFlagged = ViewDataBinding.safeUnbox(localFlagged);
            if (flaggedDirty != 0L) {
                if (isFlagged) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
                }
            }
            storeVisibility = isFlagged ? View.VISIBLE : View.GONE;
            placeholderVisibility = isFlagged ? View.GONE : View.VISIBLE;
        } else {
            placeholderVisibility = 0;
            storeVisibility = 0;
        }

        boolean isRecommend;
        boolean notRecommend;
        String storeInfoLabel;
        // 0xc7 is any of the three observables (0x1, 0x2, 0x4), product (0x40) or invalidate
        // (0x80). The sort is re-read whenever any of them changed, because the permission and
        // location steps below depend on it.
        if ((dirtyFlags & 0xc7L) != 0L) {
            ObservableField sortOption;
            if (localProduct != null) {
                sortOption = localProduct.storeSortOption;
            } else {
                sortOption = null;
            }
            // Registers the sort field under local id 2 so its changes reach onFieldChange. A null
            // product registers null.
            updateRegistration(2, sortOption);
            SortOption currentSort;
            if (sortOption != null) {
                currentSort = (SortOption) sortOption.get();
            } else {
                currentSort = null;
            }
            // A null product or null sort value counts as not RECOMMEND, so isRecommend is false
            // and notRecommend is true.
            isRecommend = currentSort == SortOption.RECOMMEND;
            notRecommend = currentSort != SortOption.RECOMMEND;

            if ((dirtyFlags & 0xc4L) != 0L) {
                dirtyFlags |= isRecommend ? 0x800L : 0x400L;
            }
            // These bits route the next blocks. Not RECOMMEND sets 0x40000 and 0x2000, which open
            // the permission read. RECOMMEND sets 0x80000 and 0x1000, so permission and location
            // are not read in that pass.
            if ((dirtyFlags & 0xc7L) != 0L) {
                if (isRecommend) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc7L) != 0L) {
                if (notRecommend) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The label depends only on the sort: RECOMMEND picks the usage-history text, and
            // anything else picks the GPS text.
            if ((dirtyFlags & 0xc4L) != 0L) {
                storeInfoLabel = label.getResources()
                        .getString(isRecommend ? R.string.text_store_recommendation_based_on_usage_history
                        : R.string.text_store_displayed_based_on_gps_information);
            } else {
                storeInfoLabel = null;
            }
        } else {
            notRecommend = false;
            isRecommend = false;
            storeInfoLabel = null;
        }

        boolean permissionGranted;
        boolean permissionMissing;
        if ((dirtyFlags & 0x42000L) != 0L) {
            ObservableBoolean permissionField;
            if (localProduct != null) {
                permissionField = localProduct.locationPermissionGranted;
            } else {
                permissionField = null;
            }
            // Local id 0 matches onChangeProductPermissionObject, so a permission change sets bit
            // 0x1.
            updateRegistration(0, permissionField);
            if (permissionField != null) {
                permissionGranted = permissionField.get();
            } else {
                permissionGranted = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= permissionGranted ? 0x8000L : 0x4000L;
            }
            long notRecommendDirty = dirtyFlags & 0x2000L;
            if (notRecommendDirty != 0L) {
                // With permission granted, 0x10000 is set, which opens the location-service read
                // below.
                permissionMissing = !permissionGranted;
                if (notRecommendDirty != 0L) {
                    if (permissionMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                permissionMissing = false;
            }
        } else {
            permissionGranted = false;
            permissionMissing = false;
        }

        // starts as the location flag and ends as the visibility of the store list overlay
        boolean locationEnabled;
        boolean locationDisabled;
        // 0x18000 is set only when permission is granted, so the location service field is read
        // and registered under id 1 only then.
        if ((dirtyFlags & 0x18000L) != 0L) {
            ObservableBoolean locationField;
            if (localProduct != null) {
                locationField = localProduct.locationServiceEnabled;
            } else {
                locationField = null;
            }
            updateRegistration(1, locationField);
            if (locationField != null) {
                locationEnabled = locationField.get();
            } else {
                locationEnabled = false;
            }
            locationDisabled = (dirtyFlags & 0x10000L) != 0L ? !locationEnabled : false;
        } else {
            locationEnabled = false;
            locationDisabled = false;
        }
        // The location flag survives only when the sort is not RECOMMEND and permission is
        // granted.
        if ((dirtyFlags & 0x40000L) == 0L || !permissionGranted) {
            locationEnabled = false;
        }
        // Without 0x2000 (sort RECOMMEND) no warning is shown. Otherwise a missing permission, or
        // a disabled location service, turns the warning on.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (permissionMissing) {
                locationDisabled = true;
            }
        } else {
            locationDisabled = false;
        }
        long sortDirty = 0xc7L & dirtyFlags;
        // Worked cases: sort RECOMMEND gives container hidden and overlay shown. Another sort with
        // permission denied, or with the service off, gives container shown and overlay hidden.
        // With permission and service both on, it gives container hidden and overlay shown.
        if (sortDirty != 0L) {
            if (notRecommend) {
                showNoPermission = locationDisabled;
            }
            if (isRecommend) {
                locationEnabled = true;
            }
        } else {
            locationEnabled = false;
        }

        if (sortDirty != 0L) {
            ViewBindingsKt.animateVisibility(this.container, showNoPermission, null, null);
            ViewBindingsKt.animateVisibility(this.overlay, locationEnabled, null, null);
        }
        if ((0xa0L & dirtyFlags) != 0L) {
            this.storeLayout.setVisibility(storeVisibility);
            this.inventoryLayout.setVisibility(storeVisibility);
            this.placeholderLayout.setVisibility(placeholderVisibility);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.label, storeInfoLabel);
        }
        // Bit 0x80 comes only from invalidateAll, so actionView's checked value is reset to false
        // and the click listener is attached on that pass.
        if ((0x80L & dirtyFlags) != 0L) {
            this.actionView.setChecked(Boolean.FALSE);
            this.actionButton.setOnClickListener(clickCallback);
        }
        // 0xc0 is product or invalidate, so the badge gets the new product either way.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.badge.setItemsModel(localProduct);
        }
        // The included bindings run their pending bindings within this pass, after their variables
        // were set above.
        executeBindingsOn(this.actionView);
        executeBindingsOn(this.badge);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (actionView.hasPendingBindings()) {
            return true;
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, because every mask above includes it.
            dirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their next pass also binds everything.
        actionView.invalidateAll();
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match those used in executeBindings() for permission, location service and sort option; 3
        // and 4 are badge and actionView.
        switch (localFieldId) {
            case 0:
                return onChangeProductPermissionObject((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeProductLocationObject((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeProductSortOptionObject((ObservableField) object, fieldId);
            case 3:
                return onChangeBadgeObject((QuantityNotesBindingBase) object, fieldId);
            case 4:
                return onChangeActionViewObject((ThreeImageBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProductPermissionObject(ObservableBoolean object, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableBoolean's notifyChange uses. Any
        // other field id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies in 0xc7 but not 0xc4, so a permission change recomputes the
                // container and overlay but leaves the label.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductLocationObject(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductSortOptionObject(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 lies in both 0xc7 and 0xc4, so a sort change redoes the label, container
                // and overlay.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeObject(QuantityNotesBindingBase object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionViewObject(ThreeImageBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFlagged(Boolean Flagged) {
        this.flagged = Flagged;
        synchronized (this) {
            // 0x20 lies only in 0xa0, so a flagged change touches only the three layout
            // visibilities.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public final void setProduct(ProductDetailViewModel2 Product) {
        this.product = Product;
        synchronized (this) {
            // 0x40 lies in 0xc7, 0xc4 and 0xc0, so a new product re-reads all three observables
            // and is passed to the badge.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackView, int callbackId) {
        // A null product does nothing. Permission is checked first, so with both off only the
        // permission request is emitted. With both on, nothing is emitted.
        final ProductDetailViewModel2 localProduct = this.product;
        if (localProduct != null) {
            if (!localProduct.locationPermissionGranted.get()) {
                localProduct.requestLocationPermission.onNext(SharedHolder.INSTANCE);
            } else if (!localProduct.locationServiceEnabled.get()) {
                localProduct.requestLocationService.onNext(SharedHolder.INSTANCE);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 170 sets flagged and 207 sets product. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (170 == variableId) {
            setFlagged((Boolean) variable);
        }
        else if (207 == variableId) {
            setProduct((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
