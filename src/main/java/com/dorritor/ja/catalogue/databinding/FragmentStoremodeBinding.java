/*
 * Binds the store-mode screen: six views are looked up by id, the toolbar title follows setTitle,
 * and the end and checkout buttons forward taps to whichever CheckoutViewModel is set. setTitle
 * sets bit 1 and invalidateAll sets bit 2. executeBindings clears both under the lock and writes
 * the title when either was set. The view model is read only at tap time, so it can be set or
 * swapped after construction without a rebind.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import app.checkout2.CheckoutViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for fragment_storemode: the toolbar, whose title follows the title variable, the
 * barcode scanner, the list of scanned products, the button that ends the store mode and the one that checks out.
 */
public final class FragmentStoremodeBinding extends ViewDataBinding {

    /**
     * Six ids fill slots 1 to 6 of the seven-slot array that mapBindings builds; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scanner_view, 2);
        sViewsWithIds.put(R.id.scan_products_recycler_view, 3);
        sViewsWithIds.put(R.id.scan_grid_view, 4);
        sViewsWithIds.put(R.id.end_store_mode_button, 5);
        sViewsWithIds.put(R.id.checkout_button, 6);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final DecoratedBarcodeView scannerView;

    @NonNull
    public final RecyclerView scanProductsRecyclerView;

    /** The grid drawn over the scanner, animated while the screen scans. */
    @NonNull
    public final View scanGridView;

    /** Ends the store mode: the store mode's view model asks the customer to confirm. */
    @NonNull
    public final View endStoreModeButton;

    /** Checks out the scanned products: the store mode's view model starts the checkout. */
    @NonNull
    public final View checkoutButton;

    /** The store mode the scanner reports its results to. */
    @Nullable
    protected CheckoutViewModel mScanResult;

    @Nullable
    protected String mTitle;

    public long mDirtyFlags = -1L;

    public FragmentStoremodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentStoremodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, because neither variable is observable, so onFieldChange
        // never has work.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.scannerView = (DecoratedBarcodeView) bindings[2];
        this.scanProductsRecyclerView = (RecyclerView) bindings[3];
        this.scanGridView = (View) bindings[4];
        this.endStoreModeButton = (View) bindings[5];
        this.checkoutButton = (View) bindings[6];
        // The listeners are attached once here and read mScanResult on each tap. A tap before
        // setScanResult, or after it is set to null, does nothing.
        endStoreModeButton.setOnClickListener(v -> {
            if (mScanResult != null) mScanResult.getTerminatedByCustomer().onNext(app.config.SharedHolder.INSTANCE);
        });
        checkoutButton.setOnClickListener(v -> {
            if (mScanResult != null) mScanResult.startCheckout();
        });
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentStoremodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStoremodeBinding>inflateInternal(inflater, R.layout.fragment_storemode, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentStoremodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoremodeBinding bind(@NonNull View view) {
        return (FragmentStoremodeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_storemode);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a setTitle that arrives during the pass
        // sets bit 1 again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is a new title, bit 2 the first pass.
        if ((dirtyFlags & 3L) != 0L) {
            // For example, setTitle("Scan") leaves the flags at 1, and 1 & 3 is nonzero, so the
            // toolbar shows that title. A null title is handed over unchanged.
            toolbar.setTitle(mTitle);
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
            // Replaces all pending bits with bit 2, which the mask 3 covers, so the first pass
            // writes the title even if setTitle was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setScanResult(@Nullable CheckoutViewModel scanResult) {
        // No dirty bit or rebind is needed, because only the click listeners read this value.
        this.mScanResult = scanResult;
    }

    @Nullable
    public CheckoutViewModel getScanResult() {
        return mScanResult;
    }
}
