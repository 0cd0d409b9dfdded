/*
 * Binds a size selector section to a ProductDetailViewModel2 and eight observable fields on it.
 * executeBindings() registers each observable in its own slot. A set() on one then reaches
 * onFieldChange() and marks only that slot's bit, and the next pass rereads just that observable
 * and rewrites the views depending on it. The title, size text, subtitle and footer show subtitle
 * text, caption, stock item full name and a column string resource. The container's visibility,
 * enabled state and clickability combine the registration, rotate, BIS expanded and full size
 * chart states.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.product6.ProductSizeItem;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits are 0x1 columnCountState, 0x2 rotateState, 0x4 isRegistered, 0x8 subtitleText, 0x10
 * captionState, 0x20 stockItemState, 0x40 isBisExpanded, 0x80 isFullSizeChartVisible, 0x100 item
 * and 0x200 full rebind. Every mask in executeBindings() contains 0x300, so a new item or a full rebind
 * refreshes every view.
 */
public final class SizeSelectorBinding extends ListSectionBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // The recycler and the colon view are found by id in slots 6 and 7; only the recycler is
        // passed to the superclass.
        sViewsWithIds.put(R.id.sizeRecycler, 6);
        sViewsWithIds.put(R.id.sizeColon, 7);
    }

    @NonNull
    public final TextView sizeText;


    public SizeSelectorBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SizeSelectorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 5 come from layout tags: 5 is the title, 3 the container, 2 the subtitle, 1
        // the footer and 4 the size text. Each tag is cleared once the view is held.
        super(bindingComponent, root, (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[6]);
        this.mTitleView.setTag(null);
        this.mContainer.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mFooterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sizeText = (TextView) bindings[4];
        this.sizeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 from field init, so the first pass sees only the full-rebind
                // bit 0x200 and rebuilds every view.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including 0x200 from construction, still awaits a pass.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(ProductDetailViewModel2 Item) {
        // The item is stored before bit 0x100 is set, so a pass that sees the bit reads the new
        // item and re-registers slots against its observables.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the k0 slot used in executeBindings(): 0 columnCount, 1 rotate, 2
        // isRegistered, 3 subtitle, 4 caption, 5 stockItem, 6 isBisExpanded, 7 fullSizeChart.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChange0((ObservableField) object, fieldId);
            case 1 :
                return onChange1((ObservableBoolean) object, fieldId);
            case 2 :
                return onChange2((ObservableBoolean) object, fieldId);
            case 3 :
                return onChange3((ObservableField) object, fieldId);
            case 4 :
                return onChange4((ObservableField) object, fieldId);
            case 5 :
                return onChange5((ObservableField) object, fieldId);
            case 6 :
                return onChange6((ObservableBoolean) object, fieldId);
            case 7 :
                return onChange7((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, 1 shifted left by its slot number. fieldId 0 is the
     * whole-value change an observable's set() reports; any other id is ignored.
     */
    private boolean onChange0(ObservableField Item_columnCountState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(ObservableBoolean Item_rotateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange2(ObservableBoolean Item_isRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange3(ObservableField Item_subtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange4(ObservableField Item_captionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange5(ObservableField Item_stockItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange6(ObservableBoolean Item_isBisExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange7(ObservableBoolean Item_isFullSizeChartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a field that changes while views are being written
        // marks a fresh bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemIsCartEnabled = false;
        ObservableBoolean ItemRotateState = null;
        boolean ItemRotateStateGet = false;
        boolean ItemRotateStateGetBoolean = false;
        ObservableBoolean ItemIsRegistered = null;
        boolean itemRotateStateGet = false;
        ObservableField Item_columnCountState = null;
        java.lang.Integer ItemColumnCountStateGet = null;
        int columnText = 0;
        ProductDetailViewModel2 Item = item;
        ObservableBoolean itemRotateStateGet33 = null;
        boolean itemRotateStateGet3 = false;
        ObservableField Item_captionState = null;
        ObservableField Item_stockItemState = null;
        java.lang.String ItemStockItemStateGetFullName = null;
        ObservableBoolean itemIsBisExpanded3 = null;
        java.lang.String Item_captionStateGet = null;
        ProductSizeItem Item_stockItemStateGet = null;
        boolean ItemSubtitleTextGetEmpty= false;
        boolean ItemSubtitleTextGetEmpty1 = false;
        ObservableBoolean Item_isFullSizeChartVisible = null;
        boolean itemIsBisExpanded1 = false;
        boolean itemRotateStateGet1 = false;
        boolean Item_isFullSizeChartVisibleGet = false;
        ObservableField Item_subtitleText = null;
        java.lang.String Item_subtitleTextGet = null;
        boolean Item_isFullSizeChartVisibleGet1 = false;
        boolean itemIsBisExpanded = false;

        // 0x3ff is every bit that mDirtyFlags can hold; bits above it are set only in this local
        // copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x300L) != 0 && Item != null) {
                    // read Item.cartEnabled
                    ItemIsCartEnabled = Item.isCartEnabled;
                }

            // The column count is reread on its own change, a new item or a full rebind; a null
            // item or a null value unboxes to 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (Item != null) {
                        // read Item.columnCount.state
                        Item_columnCountState = Item.columnCountState;
                    }
                // Registration runs even when the item is null, so slot 0 follows whichever item
                // is current.
                updateRegistration(0, Item_columnCountState);


                if (Item_columnCountState != null) {
                    // read Item.columnCount.state.get()
                    ItemColumnCountStateGet = (java.lang.Integer) Item_columnCountState.get();
                }



                    // read safeUnbox(Item.columnCount.state.get())
                    columnText = ViewDataBinding.safeUnbox(ItemColumnCountStateGet);
            }
            // With no rotate state the value reads false, so the negated flag is true and the size
            // text stays visible.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (Item != null) {
                        // read Item.rotate.state
                        ItemRotateState = Item.rotateState;
                    }
                updateRegistration(1, ItemRotateState);


                if (ItemRotateState != null) {
                    // read Item.rotate.state.get()
                    ItemRotateStateGet = ItemRotateState.get();
                }


                    // read !Item.rotate.state.get()
                    ItemRotateStateGetBoolean = !ItemRotateStateGet;
            }
            // 0x306 includes the rotate bit 0x2 as well as isRegistered 0x4, because the
            // container's clickability below combines both. Being registered sets 0x2000, which
            // triggers a reread of the rotate state further down.
            if ((dirtyFlags & 0x306L) != 0) {

                    if (Item != null) {
                        // read Item.isRegistered
                        ItemIsRegistered = Item.isRegistered;
                    }
                updateRegistration(2, ItemIsRegistered);


                if (ItemIsRegistered != null) {
                    // read Item.isRegistered.get()
                    itemRotateStateGet1 = ItemIsRegistered.get();
                }
                if((dirtyFlags & 0x306L) != 0) {
                    if(itemRotateStateGet1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Visibility is the negation of isEmpty() on the text: "" hides the title view, while
            // null or any text shows it.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (Item != null) {
                        // read Item.subtitleText
                        Item_subtitleText = Item.subtitleText;
                    }
                updateRegistration(3, Item_subtitleText);


                if (Item_subtitleText != null) {
                    // read Item.subtitleText.get()
                    Item_subtitleTextGet = (java.lang.String) Item_subtitleText.get();
                }


                if (Item_subtitleTextGet != null) {
                    // read Item.subtitleText.get().empty
                    ItemSubtitleTextGetEmpty= Item_subtitleTextGet.isEmpty();
                }
                    // read !Item.subtitleText.get().empty
                    ItemSubtitleTextGetEmpty1 = !ItemSubtitleTextGetEmpty;
            }
            // The caption is shown in the size text view; a null caption clears it.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (Item != null) {
                        // read Item.captionState
                        Item_captionState = Item.captionState;
                    }
                updateRegistration(4, Item_captionState);


                if (Item_captionState != null) {
                    // read Item.captionState.get()
                    Item_captionStateGet = (java.lang.String) Item_captionState.get();
                }
            }
            // The stock item's fullName goes to the subtitle view; with no stock item that view's
            // text is set to null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (Item != null) {
                        // read Item.stockItemState
                        Item_stockItemState = Item.stockItemState;
                    }
                updateRegistration(5, Item_stockItemState);


                if (Item_stockItemState != null) {
                    // read Item.stockItemState.get()
                    Item_stockItemStateGet = (ProductSizeItem) Item_stockItemState.get();
                }
                if (Item_stockItemStateGet != null) {
                    // read Item.stockItemState.get().fullName
                    ItemStockItemStateGetFullName = Item_stockItemStateGet.fullName;
                }
            }
            // 0x3c0 covers the chart bit 0x80 and the BIS bit 0x40 as well as the item and full
            // bits, because the container's visibility depends on both. A visible chart sets 0x800
            // so the BIS state is read.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (Item != null) {
                        // read Item.fullSizeChart.visible
                        Item_isFullSizeChartVisible = Item.isFullSizeChartVisible;
                    }
                updateRegistration(7, Item_isFullSizeChartVisible);


                if (Item_isFullSizeChartVisible != null) {
                    // read Item.fullSizeChart.visible.get()
                    Item_isFullSizeChartVisibleGet = Item_isFullSizeChartVisible.get();
                }
                if((dirtyFlags & 0x3c0L) != 0) {
                    if(Item_isFullSizeChartVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // 0x400 marks a hidden chart, and then the BIS state is not read.
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Covers passes where only isRegistered changed. The 0x302 block was skipped then, so
        // without this reread the negated rotate flag would keep its default false and the
        // container could not become clickable.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (Item != null) {
                    // read Item.rotate.state
                    itemRotateStateGet33 = Item.rotateState;
                }
            updateRegistration(1, itemRotateStateGet33);


            if (itemRotateStateGet33 != null) {
                // read Item.rotate.state.get()
                itemRotateStateGet3 = itemRotateStateGet33.get();
            }


                // read !Item.rotate.state.get()
                ItemRotateStateGetBoolean = !itemRotateStateGet3;
        }
        // The BIS state is read, and slot 6 registered, only on passes where the full size chart
        // is visible; otherwise the container's visibility comes out false without consulting it.
        if ((dirtyFlags & 0x800L) != 0) {

                if (Item != null) {
                    // read Item.bis.isExpanded
                    itemIsBisExpanded3 = Item.isBisExpanded;
                }
            updateRegistration(6, itemIsBisExpanded3);


            if (itemIsBisExpanded3 != null) {
                // read Item.bis.isExpanded.get()
                Item_isFullSizeChartVisibleGet1 = itemIsBisExpanded3.get();
            }
            itemIsBisExpanded1 = Item_isFullSizeChartVisibleGet1;
        }

        // Example: a visible chart with BIS expanded gives true and shows the container, while a
        // hidden chart gives false whatever the BIS state.
        if ((dirtyFlags & 0x3c0L) != 0) {

                // read Item.fullSizeChart.visible.get() ? Item.bis.isExpanded.get() : false
                itemIsBisExpanded = Item_isFullSizeChartVisibleGet ? itemIsBisExpanded1 : false;
        }

        // Registered true with rotate false gives true and makes the container clickable;
        // unregistered gives false regardless of rotate.
        if ((dirtyFlags & 0x306L) != 0) {

                // read Item.isRegistered.get() ? !Item.rotate.state.get() : false
                itemRotateStateGet = itemRotateStateGet1 ? (ItemRotateStateGetBoolean) : false;
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The title view shows subtitleText, and its visibility follows whether that text is
            // empty.
            TextViewBindingAdapter.setText(this.mTitleView, Item_subtitleTextGet);
            ViewBindingsKt.animateVisibility(this.mTitleView, ItemSubtitleTextGetEmpty1, null, null);
        }
        // The enabled state follows isRegistered alone, so this mask leaves out the rotate bit.
        if ((dirtyFlags & 0x304L) != 0) {

            this.sizeText.setEnabled(itemRotateStateGet1);
            this.mContainer.setEnabled(itemRotateStateGet1);
        }
        // Font padding follows the item's cartEnabled, which is read only on a new item or a full
        // rebind and is false when the item is null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.sizeText.setIncludeFontPadding(ItemIsCartEnabled);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, Item_captionStateGet);
        }
        // Shown when the rotate state is false or absent, hidden when it is true.
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindingsKt.animateVisibility(this.sizeText, ItemRotateStateGetBoolean, null, null);
        }
        if ((dirtyFlags & 0x306L) != 0) {

            this.mContainer.setClickable(itemRotateStateGet);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            ViewBindingsKt.animateVisibility(this.mContainer, itemIsBisExpanded, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mSubtitleView, ItemStockItemStateGetFullName);
        }
        // The label is a string resource; 0 (no label set, as for a product without neck sizes) leaves it empty.
        if ((dirtyFlags & 0x301L) != 0) {

            // setText(int) resolves its argument as a string resource id, so any nonzero column
            // value must be one; the lookup is skipped for 0.
            if (columnText != 0) {
                this.mFooterView.setText(columnText);
            } else {
                this.mFooterView.setText("");
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 207 is the id setItem() notifies; any other id returns false.
        if (207 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
