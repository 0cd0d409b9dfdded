/*
 * Binds five action texts of a product detail screen to a ProductDetailViewModel2. The model's
 * widthState, heightState and rotationState observables, together with its featureFlags, decide
 * which texts are visible or enabled. setItems and observable changes set bits in mDirtyFlags, and
 * executeBindings recomputes only what those bits affect. Each tap reaches onClick through a
 * ClickHandler carrying a source id, and onClick turns that id into a call or an event on the
 * current model.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.adapter.ViewAttributeAdapter;
import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import app.product2.HeightChartClickEvent;
import app.product2.QuantityClickEvent;
import app.product2.RotationClickEvent;
import app.product2.WidthChartClickEvent;
import app.product5.ProductDetailViewModel2;
import app.product5.VerticalPosition;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public final class ProductActionsBinding extends FiveTextBinding implements ClickHandler.Listener {

    /**
     * Bits: 0x1 widthState, 0x2 heightState, 0x4 rotationState, 0x10 items replaced, 0x20 full
     * invalidation; during a pass, 0x80 is set when the feature flag is enabled.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;
    public final ClickHandler thirdClickListener;
    public final ClickHandler fourthClickListener;
    public final ClickHandler fifthClickListener;

    public ProductActionsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ProductActionsBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        firstClickListener = new ClickHandler(this, 5);
        // Source ids: 1 opens the size chart at the bottom, 2 sends the height chart event, 3 the
        // quantity event, 4 the width chart event and 5 the rotation event. When rewiring, go by
        // the id, because the field names do not follow it.
        secondClickListener = new ClickHandler(this, 1);
        thirdClickListener = new ClickHandler(this, 3);
        fourthClickListener = new ClickHandler(this, 2);
        fifthClickListener = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask in executeBindings includes it, so all views
                // and the three fixed listeners are refreshed.
                mDirtyFlags = 0x20L;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for width, height and rotation.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsWidthState(object, fieldId);
            case 1 :
                return onChangeItemsHeightState(object, fieldId);
            case 2 :
                return onChangeItemsRotationState(object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeItemsWidthState(Object object, int fieldId) {
        // An ObservableBoolean reports fieldId 0 when it is set; only that marks the bit and
        // triggers a rebind through the base class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsHeightState(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsRotationState(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean itemsWidthStateGet;
        boolean itemsFeatureFlagsIsEnabled;
        boolean itemsHeightStateGet;
        boolean itemsFeatureFlagsIsAvailable = false;

        // 0x37 covers every input bit; when none is set, all states fall back to false.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean itemsWidthState;
                if (items != null) {
                    itemsWidthState = items.widthState;
                } else {
                    itemsWidthState = null;
                }
                // Registering slot 0 on every pass keeps the listener on the current model's
                // widthState.
                updateRegistration(0, itemsWidthState);
                if (itemsWidthState != null) {
                    itemsWidthStateGet = itemsWidthState.get();
                } else {
                    itemsWidthStateGet = false;
                }
            } else {
                itemsWidthStateGet = false;
            }
            // 0x34 combines the rotation, items and full-invalidation bits: rotation visibility
            // depends on the feature flag, so the flag is read again whenever rotation may change.
            long featureDirtyFlags = dirtyFlags & 0x34L;
            if (featureDirtyFlags != 0) {
                // featureFlags is dereferenced directly, so a non-null model must carry a non-null
                // featureFlags.
                if (items != null) {
                    itemsFeatureFlagsIsEnabled = items.featureFlags.isEnabled();
                } else {
                    itemsFeatureFlagsIsEnabled = false;
                }
                if (featureDirtyFlags != 0) {
                    if (itemsFeatureFlagsIsEnabled) {
                        // The 0x80 bit gates the rotation read below, so rotationState is
                        // registered and read only while the feature is enabled.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                itemsFeatureFlagsIsEnabled = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean itemsHeightState;
                if (items != null) {
                    itemsHeightState = items.heightState;
                } else {
                    itemsHeightState = null;
                }
                updateRegistration(1, itemsHeightState);
                if (itemsHeightState != null) {
                    itemsHeightStateGet = itemsHeightState.get();
                } else {
                    itemsHeightStateGet = false;
                }
            } else {
                itemsHeightStateGet = false;
            }
            // Availability is read only when the model was replaced or fully invalidated, not on
            // observable changes.
            if ((dirtyFlags & 0x30L) != 0 && items != null) {
                itemsFeatureFlagsIsAvailable = items.featureFlags.isAvailable();
            }
        } else {
            itemsWidthStateGet = false;
            itemsHeightStateGet = false;
            itemsFeatureFlagsIsEnabled = false;
        }
        boolean itemsRotationStateGet;
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableBoolean itemsRotationState;
            if (items != null) {
                itemsRotationState = items.rotationState;
            } else {
                itemsRotationState = null;
            }
            updateRegistration(2, itemsRotationState);
            if (itemsRotationState != null) {
                itemsRotationStateGet = itemsRotationState.get();
            } else {
                itemsRotationStateGet = false;
            }
        } else {
            itemsRotationStateGet = false;
        }
        // This is the same mask as the flag check, so fourthText is updated whenever its
        // visibility inputs may have changed. For example, if rotationState flips to true with the
        // feature enabled, bit 0x4 makes 0x34 nonzero, isEnabled true sets 0x80, the state reads
        // as true and fourthText is shown; with the feature disabled it is forced to false and
        // hidden.
        long rotationDirtyFlags = dirtyFlags & 0x34L;
        // the rotation state only counts while the feature is enabled
        if (rotationDirtyFlags == 0 || !itemsFeatureFlagsIsEnabled) {
            itemsRotationStateGet = false;
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed wiring: firstText sends the width chart event (id 4), thirdText the quantity
            // event (id 3) and fourthText the rotation event (id 5).
            this.firstText.setOnClickListener(fifthClickListener);
            this.thirdText.setOnClickListener(thirdClickListener);
            this.fourthText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // secondText (height chart event, id 2) and fifthText (size chart, id 1) both receive
            // their listener together with the height state.
            ViewAttributeAdapter.setEnabledClickListener(this.secondText, fourthClickListener, itemsHeightStateGet);
            ViewAttributeAdapter.setEnabledClickListener(this.fifthText, secondClickListener, itemsHeightStateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // secondText is shown only when featureFlags.isAvailable() is true; a null model hides
            // it.
            ViewBindingsKt.animateVisibility(this.secondText, itemsFeatureFlagsIsAvailable, null, null);
        }
        if (rotationDirtyFlags != 0) {
            ViewBindingsKt.animateVisibility(this.fourthText, itemsRotationStateGet, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // fifthText follows widthState; a null model or observable hides it.
            ViewBindingsKt.animateVisibility(this.fifthText, itemsWidthStateGet, null, null);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        ProductDetailViewModel2 items = this.mItems;
        boolean itemsJavaLangObjectNull = false;

        // Every case checks the model first, so taps before setItems do nothing.
        switch(sourceId) {
            case 1: {
                itemsJavaLangObjectNull = (items) != (null);
                if (itemsJavaLangObjectNull) {
                    items.onSizeChartClick(VerticalPosition.BOTTOM);
                }
                break;
            }
            case 2: {
                itemsJavaLangObjectNull = (items) != (null);
                if (itemsJavaLangObjectNull) {
                    items.eventRelay.onNext(new HeightChartClickEvent());
                }
                break;
            }
            case 3: {
                itemsJavaLangObjectNull = (items) != (null);
                if (itemsJavaLangObjectNull) {
                    items.eventRelay.onNext(new QuantityClickEvent());
                }
                break;
            }
            case 4: {
                itemsJavaLangObjectNull = (items) != (null);
                if (itemsJavaLangObjectNull) {
                    items.eventRelay.onNext(new WidthChartClickEvent());
                }
                break;
            }
            case 5: {
                itemsJavaLangObjectNull = (items) != (null);
                if (itemsJavaLangObjectNull) {
                    items.eventRelay.onNext(new RotationClickEvent());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 207 is accepted, and it goes through setItems so the bit and the property
        // notification are raised.
        if (207 == variableId) {
            setItems((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
