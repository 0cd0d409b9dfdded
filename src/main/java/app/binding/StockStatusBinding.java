package app.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.catalogue.StockStatus3;
import app.listener.ClickHandler;
import app.stock.StoreListItem;
import app.storeselection2.StoreSelectionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one store row: distance, stock icon and text, store name, and a select button whose state
 * follows the selected flag.
 */
public final class StockStatusBinding extends CheckoutItemBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // divider takes slot 7 of the eight-slot bindings array read in the constructor.
        sViewsWithIds.put(R.id.divider, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    public final ClickHandler clickHandler;

    public StockStatusBinding(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private StockStatusBinding(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (Button) bindings[6], (TextView) bindings[1]);
        TextView priceTextView = (TextView) bindings[2];
        View divider = (View) bindings[7];
        priceView.setTag(null);
        checkBoxIcon.setTag(null);
        checkBoxLabel.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        priceLabel.setTag(null);
        addButton.setTag(null);
        detailsLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick ignores the id 1 and handles every click the same way.
        clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreListItem cartItem = checkoutItem;
        Boolean selected = isSelected;
        long cartItemDirty = dirtyFlags & 9L;
        String storeName;
        boolean showDistance;
        Integer stockTextResId;
        Integer stockImageResId;
        boolean hasStockText;
        boolean notOrderAndPick;
        boolean hasStoreName;
        boolean hasStockStatus;
        if (cartItemDirty != 0L) {
            StockStatus3 stockStatus;
            Boolean orderAndPick;
            if (cartItem != null) {
                stockStatus = cartItem.stockStatus;
                storeName = cartItem.storeName;
                hasStockStatus = stockStatus != null;
                showDistance = cartItem.showDistance;
                orderAndPick = cartItem.orderAndPickFlag;
            } else {
                showDistance = false;
                orderAndPick = null;
                storeName = null;
                stockStatus = null;
                hasStockStatus = false;
            }
            // 0x20 marks the distance as shown and is what lets the distance text be resolved
            // further down; 0x10 marks it hidden.
            if (cartItemDirty != 0L) {
                if (showDistance) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (stockStatus != null) {
                stockTextResId = stockStatus.getStockTextResId();
                stockImageResId = stockStatus.getStockImageResId();
            } else {
                stockTextResId = null;
                stockImageResId = null;
            }
            boolean empty = TextUtils.isEmpty(storeName);
            boolean isOrderAndPick = ViewDataBinding.safeUnbox(orderAndPick);
            hasStockText = stockTextResId != null;
            hasStoreName = !empty;
            boolean notOrderAndPickValue = !isOrderAndPick;
            if ((dirtyFlags & 9L) != 0L) {
                // 0x80 means a stock text resource exists; only then is the stock string resolved
                // below.
                if (hasStockText) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            notOrderAndPick = ViewDataBinding.safeUnbox(notOrderAndPickValue);
        } else {
            stockTextResId = null;
            showDistance = false;
            notOrderAndPick = false;
            storeName = null;
            stockImageResId = null;
            hasStockText = false;
            hasStockStatus = false;
            hasStoreName = false;
        }
        long selectedDirty = dirtyFlags & 0xcL;
        String selectionText;
        boolean selectable;
        if (selectedDirty != 0L) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirtyFlags |= selectedValue ? 512L : 256L;
            }
            boolean notSelected = !selectedValue;
            Resources resources;
            int textResId;
            // A selected row shows text_selected with the button disabled; an unselected row shows
            // text_semi_order_select with it enabled.
            if (selectedValue) {
                resources = addButton.getResources();
                textResId = R.string.text_selected;
            } else {
                resources = addButton.getResources();
                textResId = R.string.text_semi_order_select;
            }
            selectionText = resources.getString(textResId);
            selectable = ViewDataBinding.safeUnbox(notSelected);
        } else {
            selectionText = null;
            selectable = false;
        }
        // 0x80: the stock status has a text resource
        String stockText;
        if ((dirtyFlags & 0x80L) != 0L) {
            int textResId = ViewDataBinding.safeUnbox(stockTextResId);
            stockText = this.getRoot().getContext().getString(textResId);
        } else {
            stockText = null;
        }
        // 0x20: the distance is shown
        String distanceText;
        if ((0x20L & dirtyFlags) != 0L) {
            Integer distanceUnit;
            String distance;
            if (cartItem != null) {
                distanceUnit = cartItem.distanceUnit;
                distance = cartItem.distance;
            } else {
                distance = null;
                distanceUnit = null;
            }
            int formatResId = ViewDataBinding.safeUnbox(distanceUnit);
            // The unit picks the format resource, and the distance string is its only format
            // argument.
            distanceText = this.getRoot().getContext().getString(formatResId, distance);
        } else {
            distanceText = null;
        }
        long cartItemBindDirty = 9L & dirtyFlags;
        if (cartItemBindDirty != 0L) {
            // An empty string replaces text left from a previous item when the distance or stock
            // text no longer applies.
            if (!showDistance) {
                distanceText = "";
            }
            if (!hasStockText) {
                stockText = "";
            }
        } else {
            distanceText = null;
            stockText = null;
        }
        if (cartItemBindDirty != 0L) {
            TextViewBindingAdapter.setText(priceView, distanceText);
            ViewBindingsKt.setVisible(priceView, showDistance, null, null);
            ViewBindingsKt.setImageResource(checkBoxIcon, stockImageResId);
            // Icon and label visibility follow the presence of a stock status, not of a text
            // resource, so a status without text shows an empty label.
            ViewBindingsKt.setVisible(checkBoxIcon, hasStockStatus, null, null);
            TextViewBindingAdapter.setText(checkBoxLabel, stockText);
            ViewBindingsKt.setVisible(checkBoxLabel, hasStockStatus, null, null);
            // priceLabel shows only for rows that are not order-and-pick.
            ViewBindingsKt.setVisible(priceLabel, notOrderAndPick, null, null);
            TextViewBindingAdapter.setText(detailsLabel, storeName);
            ViewBindingsKt.setVisible(detailsLabel, hasStoreName, null, null);
        }
        if ((8L & dirtyFlags) != 0L) {
            // Set only on a full refresh; the handler reads the item and productInfo at click
            // time, so later setter calls need no re-registration.
            mboundView0.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(addButton, selectionText);
            addButton.setEnabled(selectable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // A null productInfo drops the click; the item is passed through as is, even when null.
        StoreListItem cartItem = this.checkoutItem;
        StoreSelectionViewModel productInfo = this.checkoutItemData;
        if (productInfo != null) {
            productInfo.selectItem(cartItem);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int i) {
        return false;
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.isSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public final void setCartItem(StoreListItem cartItem) {
        this.checkoutItem = cartItem;
        synchronized (this) {
            // Bit 1 is only in the 9 mask, which covers the distance, stock and store name views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setProductInfo(StoreSelectionViewModel productInfo) {
        this.checkoutItemData = productInfo;
        synchronized (this) {
            // Part of no rebind mask; the value is only read on the next click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (103 == variableId) {
            setCartItem((StoreListItem) variable);
        }
        else if (188 == variableId) {
            setProductInfo((StoreSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
