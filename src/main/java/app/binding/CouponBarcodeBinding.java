/*
 * Concrete binding for a coupon barcode screen: a BarcodeView shows the coupon id, and a progress
 * bar and a label follow two observables on a CouponViewModel. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings then copies and clears those
 * bits under the lock and updates only the views whose masks match. A click on the first bound
 * view reaches onClick, which calls toggleBrighten on the current view model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.BarcodeView;
import com.dorritor.my.catalogue.R;

import app.listener.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public final class CouponBarcodeBinding extends BarcodeBinding implements ClickHandler.Listener {

    /**
     * Puts the coupon_used view in slot 5 of the bindings array, where the base constructor reads
     * it as the Button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_used, 5);
    }
    // listeners
    public final app.listener.ClickHandler mCallback2;
    // views without a base-class field of this name
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final BarcodeView mboundView2;
    @NonNull
    private final android.widget.ProgressBar progress;
    @NonNull
    private final android.widget.TextView textView3;

    /**
     * mapBindings fills six slots: 0 is the ScrollView root, 1 to 4 are the bound views, 5 is the
     * coupon_used button.
     */
    public CouponBarcodeBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CouponBarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same array entries are cast once for the base-class fields and again for the private
        // fields below, so both refer to the same view objects.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.dorritor.ja.catalogue.view.widget.BarcodeView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (BarcodeView) bindings[2];
        this.progress = (android.widget.ProgressBar) bindings[3];
        this.textView3 = (android.widget.TextView) bindings[4];
        // The bound views have their mapping tags cleared, and the root is tagged with this
        // binding under R.id.dataBinding, which is how a later bind on the root finds this
        // instance.
        this.mboundView1.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        this.textView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which falls in every mask in executeBindings, so the next pass
     * reattaches the listener, rereads both observables and reapplies the barcode.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * setMessage and clear are required by the base type, but this layout ignores them.
     */
    @Override
    public final void setMessage(java.lang.String Message) {
        // not bound by this layout
    }
    @Override
    public final void clear() {
        // not bound by this layout
    }
    /**
     * Bit 0x4 matches only mask 0x44, so a new barcode triggers just the setCouponId update; id
     * 119 is announced to observers first.
     */
    @Override
    public final void setBarcode(java.lang.String Barcode) {
        this.mBarcode = Barcode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x51 and 0x52, so a new view model makes the next pass reread and
     * reregister both observables. With null, brightenEnabled reads as false and the progress bar
     * becomes INVISIBLE.
     */
    @Override
    public final void setBarcodeInfo(app.coupon2.CouponViewModel BarcodeInfo) {
        this.mBarcodeInfo = BarcodeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    /**
     * Routes id 119 to setBarcode and 207 to setBarcodeInfo; any other id returns false. A value
     * of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setBarcode((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setBarcodeInfo((app.coupon2.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 holds brightenEnabled and slot 1 brightenLabel, as registered in executeBindings;
     * other slots return false and cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChange0((ObservableBoolean) object, fieldId);
            case 1 :
                return onChange1((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChange0(ObservableBoolean BarcodeInfoBrightenEnabled, int fieldId) {
        // Bit 0x1 lies only in mask 0x51 and the outer 0x53, so this change refreshes just the
        // progress bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(ObservableInt BarcodeInfoBrightenLabel, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barcode = mBarcode;
        app.coupon2.CouponViewModel barcodeInfo = mBarcodeInfo;
        int barcodeInfoBrightenLabel = 0;
        int barcodeInfoBrightenEnabledJavaLangObjectVISIBLEBarcodeInfoBrightenEnabledJavaLangObjectINVISIBLE = 0;
        ObservableBoolean barcodeInfoBrightenEnabled = null;
        ObservableInt barcodeInfoBrightenLabelJavaLangObjectNull = null;
        boolean barcodeInfoBrightenEnabledJavaLangObjectTrue = false;

        // 0x53 joins every bit that needs the view model's observables: 0x1, 0x2, 0x10 and 0x40.
        if ((dirtyFlags & 0x53L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (barcodeInfo != null) {
                        // read barcodeInfo.brightenEnabled
                        barcodeInfoBrightenEnabled = barcodeInfo.brightenEnabled;
                    }
                    // Registering slot 0 on each matching pass ties onFieldChange to the current
                    // view model's observable; passing null drops any earlier registration for
                    // that slot.
                    updateRegistration(0, barcodeInfoBrightenEnabled);


                    if (barcodeInfoBrightenEnabled != null) {
                        // read the value of barcodeInfo.brightenEnabled
                        barcodeInfoBrightenEnabledJavaLangObjectTrue = barcodeInfoBrightenEnabled.get();
                    }
                // Records in the local copy which branch was taken: 0x100 for enabled, 0x80 for
                // disabled.
                if((dirtyFlags & 0x51L) != 0) {
                    if(barcodeInfoBrightenEnabledJavaLangObjectTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: brightenEnabled holding true gives VISIBLE; false or a null view
                    // model gives INVISIBLE, which keeps the bar's space in the layout.
                    barcodeInfoBrightenEnabledJavaLangObjectVISIBLEBarcodeInfoBrightenEnabledJavaLangObjectINVISIBLE = ((barcodeInfoBrightenEnabledJavaLangObjectTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (barcodeInfo != null) {
                        // read barcodeInfo.brightenLabel
                        barcodeInfoBrightenLabelJavaLangObjectNull = barcodeInfo.brightenLabel;
                    }
                    // Slot 1 is registered the same way, so label changes arrive in onChange1.
                    updateRegistration(1, barcodeInfoBrightenLabelJavaLangObjectNull);


                    if (barcodeInfoBrightenLabelJavaLangObjectNull != null) {
                        // read the value of barcodeInfo.brightenLabel
                        barcodeInfoBrightenLabel = barcodeInfoBrightenLabelJavaLangObjectNull.get();
                    }
            }
        }
        // Only the invalidateAll bit attaches the click listener and sets the barcode name from a
        // string resource, since neither depends on a variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            BarcodeView barcodeView = this.mboundView2;
            barcodeView.setName(barcodeView.getResources().getString(R.string.text_membership_title_barcode));
        }
        // Example: setBarcode sets 0x4, and 0x4 & 0x44 is nonzero, so setCouponId runs while the
        // other blocks are skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView2.setCouponId(barcode);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.progress.setVisibility(barcodeInfoBrightenEnabledJavaLangObjectVISIBLEBarcodeInfoBrightenEnabledJavaLangObjectINVISIBLE);
        }
        // TextView.setText(int) treats the label value as a string resource id.
        if ((dirtyFlags & 0x52L) != 0) {
            this.textView3.setText(barcodeInfoBrightenLabel);
        }
    }

    /**
     * mCallback2 was built with source id 1, the only source here, so sourceId is not checked.
     * mBarcodeInfo is read at click time; with none set, the click does nothing.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        app.coupon2.CouponViewModel barcodeInfo = mBarcodeInfo;
        if (barcodeInfo != null) {
            barcodeInfo.toggleBrighten();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
