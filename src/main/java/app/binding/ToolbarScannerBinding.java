package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.barcode.BarcodeScanViewModel;

/**
 * Abstract binding for a scanner screen: toolbar, list, barcode view, scan and torch buttons,
 * status text and a nested empty-state binding. It has one scanner view model variable, set
 * through setScanner.
 */
public abstract class ToolbarScannerBinding extends h1.v_2 {
    public static final int sUnused = 0;
    @NonNull
    public final DecoratedBarcodeView mBarcodeView;
    @NonNull
    public final EmptyStateBinding mEmptyState;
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

    public ToolbarScannerBinding(Object obj, View view, Toolbar toolbar, RecyclerView recyclerView, DecoratedBarcodeView decoratedBarcodeView, ImageView imageView, EmptyStateBinding emptyStateBinding, ImageView imageView2, TextView textView) {
        super(3, view, obj);
        this.mToolbar = toolbar;
        this.mRecyclerView = recyclerView;
        this.mBarcodeView = decoratedBarcodeView;
        this.mScanButton = imageView;
        this.mEmptyState = emptyStateBinding;
        this.mTorchButton = imageView2;
        this.mStatusText = textView;
    }

    public abstract void setScanner(BarcodeScanViewModel barcodeScanViewModel);
}
