/*
 * Abstract data binding for the barcode reader fragment. It holds a toolbar, a
 * DecoratedBarcodeView, two image views, a status text, a RecyclerView and a nested binding, plus
 * a BarcodeScanViewModel variable a subclass sets. inflate() creates it from
 * fragment_barcodereader, and bind() wraps a view already inflated from that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.barcode.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScannerBinding extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final DecoratedBarcodeView mBarcodeView;
    /**
     * Held as a nested binding rather than a view, so its own views and variables are reached
     * through it.
     */
    @NonNull
    public final ToggleFlagBinding mEmptyState;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final ImageView mScanButton;
    @NonNull
    public final TextView mStatusText;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final ImageView mTorchButton;
    public BarcodeScanViewModel mScanner;

    public ToolbarScannerBinding(Object obj, View view, Toolbar toolbar, RecyclerView recyclerView, DecoratedBarcodeView decoratedBarcodeView, ImageView imageView, ToggleFlagBinding emptyStateBinding, ImageView imageView2, TextView textView) {
        // Reserves three observable local field slots for the subclass to register.
        super(obj, view, 3);
        this.mToolbar = toolbar;
        this.mRecyclerView = recyclerView;
        this.mBarcodeView = decoratedBarcodeView;
        this.mScanButton = imageView;
        this.mEmptyState = emptyStateBinding;
        this.mTorchButton = imageView2;
        this.mStatusText = textView;
    }

    public abstract void setScanner(BarcodeScanViewModel barcodeScanViewModel);

    @androidx.annotation.NonNull
    public static ToolbarScannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarScannerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_barcodereader, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ToolbarScannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ToolbarScannerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Casts the library's result; the layout id decides which concrete binding class bind()
        // returns.
        return (ToolbarScannerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_barcodereader);
    }
    // Views under the names of their layout ids.

    public RecyclerView getBarcodeHistoryRecyclerView() {
        return mRecyclerView;
    }

    public BarcodeScanViewModel getScanner() {
        return mScanner;
    }
}
