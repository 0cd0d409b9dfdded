/*
 * Drives a store-inventory section from a ProductDetailViewModel2 held in mItems. setItems,
 * setVariable with id 149, and changes to the model's deliveryState or focusState observables each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then reads the bits once,
 * re-registers the observables and updates only the views whose inputs changed. deliveryState
 * decides the title's visibility and which subtitle string is shown, while focusState hides the
 * root and shows the divider. Taps on the title push SharedHolder.INSTANCE into the model's
 * clickRelay.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.listener.ClickHandler;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public final class InventoryBinding extends ViewTextPairBinding implements ClickHandler.Listener {

    /**
     * These extra views are passed to mapBindings at indices 5 to 7; they are looked up in the
     * layout but receive no bindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bits: 0x1 deliveryState changed, 0x2 focusState changed, 0x4 items replaced, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;
    // listeners
    public final ClickHandler clickListener;

    static {
        sViewIds.put(R.id.store_inventory_section_header, 5);
        sViewIds.put(R.id.divider3, 6);
        sViewIds.put(R.id.divider2, 7);
    }

    public InventoryBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private InventoryBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.divider.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask tested in executeBindings includes 0x8, so the
                // whole layout is refreshed, including the click listener that is attached only on
                // that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItems(ProductDetailViewModel2 Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 149 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration slots in executeBindings: 0 for
                // deliveryState and 1 for focusState.
                return onChangeItemsDeliveryState(object, fieldId);
            case 1 :
                return onChangeItemsFocusState(object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeItemsDeliveryState(Object object, int fieldId) {
        // Only a whole-object change (fieldId 0), which an ObservableBoolean reports when it is
        // set, marks the bit; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsFocusState(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel2 items = this.mItems;
        boolean dividerVisible = false;
        boolean titleTextVisible;
        String subtitle;
        int rootVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the deliveryState, items and full-invalidation bits, so any of them
            // forces the delivery state to be read again.
            long deliveryDirtyFlags = dirtyFlags & 0xdL;
            if (deliveryDirtyFlags != 0) {
                ObservableBoolean itemsDeliveryState;
                if (items != null) {
                    itemsDeliveryState = items.deliveryState;
                } else {
                    itemsDeliveryState = null;
                }
                // Registering on every pass keeps the listener on the current model's observable
                // when items has been replaced.
                updateRegistration(0, itemsDeliveryState);
                // A null model or observable counts as false, so the title is shown and the
                // check-store message is used. For example, deliveryState true gives
                // titleTextVisible false and selects the online-only-product string.
                titleTextVisible = !(itemsDeliveryState != null ? itemsDeliveryState.get() : false);
                if (deliveryDirtyFlags != 0) {
                    if (titleTextVisible) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }
                subtitle = subtitleText.getResources()
                        .getString(titleTextVisible ? R.string.text_check_store_inventory_message_01
                        : R.string.text_store_inventory_purhcase_unavailable_online_only_product);
            } else {
                subtitle = null;
                titleTextVisible = false;
            }
            // 0xe combines the focusState, items and full-invalidation bits.
            long focusDirtyFlags = dirtyFlags & 0xeL;
            if (focusDirtyFlags != 0) {
                ObservableBoolean itemsFocusState;
                if (items != null) {
                    itemsFocusState = items.focusState;
                } else {
                    itemsFocusState = null;
                }
                updateRegistration(1, itemsFocusState);
                boolean itemsFocusStateGet;
                if (itemsFocusState != null) {
                    itemsFocusStateGet = itemsFocusState.get();
                } else {
                    itemsFocusStateGet = false;
                }
                if (focusDirtyFlags != 0) {
                    if (itemsFocusStateGet) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // Focus true gives root GONE and the divider visible; false or missing gives root
                // VISIBLE and the divider hidden.
                rootVisibility = itemsFocusStateGet ? View.GONE : View.VISIBLE;
                dividerVisible = itemsFocusStateGet;
            } else {
                rootVisibility = 0;
            }
        } else {
            subtitle = null;
            rootVisibility = 0;
            titleTextVisible = false;
        }
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {
            // The divider and root change only when focus inputs may have changed, so a
            // delivery-only change leaves them as they are.
            ViewBindingsKt.animateVisibility(this.divider, dividerVisible, null, null);
            this.root.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The handler was built with source id 1, the only id this class receives, so onClick
            // does not check it. The handler reads mItems at tap time, so replacing items does not
            // require rebinding the listener.
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.animateVisibility(this.titleText, titleTextVisible, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        boolean itemsJavaLangObjectNull = false;
        ProductDetailViewModel2 items = this.mItems;

        itemsJavaLangObjectNull = (items) != (null);
        // If no model is set, the tap is ignored.
        if (itemsJavaLangObjectNull) {
            items.clickRelay.onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is rejected and leaves the binding unchanged.
        if (149 == variableId) {
            setItems((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
