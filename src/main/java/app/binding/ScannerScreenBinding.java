/*
 * Binds a barcode scanning screen to a BarcodeScanViewModel. The model's showProgress flag drives
 * the included progress layout, and its isScanning flag disables the scan button while true. Two
 * click handlers push a value into the model's retry and cancel subjects. Flag changes, changes in
 * the included binding and setScanner all set bits in dirtyFlags and request a rebind.
 * executeBindings clears the bits, updates the views they cover, then runs the included binding's
 * pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorritor.my.catalogue.R;

import app.barcode.BarcodeScanViewModel;
import app.config.SharedHolder;
import app.listener.OnClickCallback;
import app.viewmodel.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class ScannerScreenBinding extends ToolbarScannerBinding implements OnClickCallback.ClickHandler {
  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;
  public final OnClickCallback clickHandler2;
  public final OnClickCallback clickHandler;
  /**
   * Bits: 1 means showProgress changed, 2 isScanning changed, 4 the included layout changed, 8 the
   * scanner was set, and 16 a full refresh. Starting at -1 keeps all bits set until the first
   * pass.
   */
  public long dirtyFlags = -1L;

  static {
    // There are twelve binding slots. The view_progressbar include sits inside the view at index
    // 1, and its binding is stored at index 4.
    includedLayouts = new IncludedLayouts(12);
    String[] layoutNames = {"view_progressbar"};
    includedLayouts.setIncludes(1, layoutNames, new int[]{4}, new int[]{R.layout.view_progressbar});
    // Maps view ids that have no binding expression to slots 5 to 11, so mapBindings can place
    // those views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.collapsing_toolbar, 6);
    sViewsWithIds.put(R.id.app_toolbar, 7);
    sViewsWithIds.put(R.id.barcodeView, 8);
    sViewsWithIds.put(R.id.scan_grid, 9);
    sViewsWithIds.put(com.appsflyer.R.id.title, 10);
    sViewsWithIds.put(R.id.barcodeHistoryRecyclerView, 11);
  }

  public ScannerScreenBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
  }

  private ScannerScreenBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Hands the superclass the views from their slots, including the included progress binding at
    // slot 4.
    super(bindingComponent, root, (Toolbar)bindings[7], (RecyclerView)bindings[11], (DecoratedBarcodeView)bindings[8], (ImageView)bindings[3], (ToggleFlagBinding)bindings[4], (ImageView)bindings[9], (TextView)bindings[2]);
    AppBarLayout appBar = (AppBarLayout)bindings[5];
    Toolbar appToolbar = (Toolbar)bindings[7];
    RecyclerView barcodeHistoryRecyclerView = (RecyclerView)bindings[11];
    DecoratedBarcodeView barcodeView = (DecoratedBarcodeView)bindings[8];
    ImageView scanButton2 = (ImageView)bindings[3];
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)bindings[6];
    ToggleFlagBinding emptyState = (ToggleFlagBinding)bindings[4];
    ImageView scanGrid = (ImageView)bindings[9];
    TextView statusText2 = (TextView)bindings[2];
    TextView title2 = (TextView)bindings[10];
    this.mScanButton.setTag((String)null);
    ((CoordinatorLayout)bindings[0]).setTag((String)null);
    ((ConstraintLayout)bindings[1]).setTag((String)null);
    if (super.mEmptyState != null) {
      setContainedBinding(super.mEmptyState);
    }

    this.mStatusText.setTag((String)null);
    root.setTag(R.id.dataBinding, this);
    // Id 1 goes to the status text and id 2 to the scan button; onClick switches on these ids.
    this.clickHandler = new OnClickCallback(this, 1);
    this.clickHandler2 = new OnClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Pending work in the included progress binding also counts as pending for this screen.
    return super.mEmptyState.hasPendingBindings() ? true : false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 16 replaces pending bits. It falls inside masks 27, 25 and 26 and the listener
      // check, so the next pass rebinds everything; the included binding is invalidated too.
      this.dirtyFlags = 16L;
    }

    super.mEmptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeScannerShowProgress((ObservableBoolean)object, fieldId);
      case 1:
        return onChangeScannerIsScanEnabled((ObservableBoolean)object, fieldId);
      case 2:
        return onChangeEmptyState((ToggleFlagBinding)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeScannerShowProgress(ObservableBoolean ScannerShowProgress, int fieldId) {
    // Only field id 0 marks bit 1; any other id returns false. The isScanning handler below
    // follows the same rule with bit 2.
    if (fieldId != 0) {
      return false;
    } else {
      synchronized(this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
  }

  private boolean onChangeScannerIsScanEnabled(ObservableBoolean ScannerIsScanEnabled, int fieldId) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized(this) {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
  }

  private boolean onChangeEmptyState(ToggleFlagBinding EmptyState, int fieldId) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized(this) {
        this.dirtyFlags |= 4L;
        return true;
      }
    }
  }

  @Override
  public final void setScanner(BarcodeScanViewModel Scanner) {
    this.mScanner = Scanner;
    synchronized(this) {
      this.dirtyFlags |= 8L;
    }

    notifyPropertyChanged(208);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    boolean scannerIsScanEnabledBool$not = false;
    BarcodeScanViewModel Scanner = this.mScanner;
    boolean emptyStateFlag = false;
    boolean scannerIsScanEnabled = false;
    // 27 is 1+2+8+16, any change touching a scanner-derived value. The inner masks 25 (1+8+16) and
    // 26 (2+8+16) then separate progress from scan state.
    if ((dirtyFlags & 27L) != 0L) {
      ObservableBoolean scannerIsScanning = null;
      if ((dirtyFlags & 25L) != 0L) {
        ObservableBoolean scannerShowProgress = null;
        if (Scanner != null) {
          scannerShowProgress = Scanner.showProgress;
        }

        // Registering moves the observer to the current scanner's flag, or clears it when there is
        // no scanner.
        updateRegistration(0, scannerShowProgress);
        if (scannerShowProgress != null) {
          emptyStateFlag = scannerShowProgress.get();
        }
      }

      if ((dirtyFlags & 26L) != 0L) {
        if (Scanner != null) {
          scannerIsScanning = Scanner.isScanning;
        }

        updateRegistration(1, scannerIsScanning);
        if (scannerIsScanning != null) {
          scannerIsScanEnabled = scannerIsScanning.get();
        }

        // The button is enabled only while not scanning. With isScanning true it gets false. With
        // no scanner the value read is false, so the button is enabled.
        scannerIsScanEnabledBool$not = !scannerIsScanEnabled;
      }
    }

    if ((dirtyFlags & 26L) != 0L) {
      this.mScanButton.setEnabled(scannerIsScanEnabledBool$not);
    }

    if ((dirtyFlags & 16L) != 0L) {
      // Listeners are set only on a full refresh, because the handlers are final and read mScanner
      // at click time.
      this.mScanButton.setOnClickListener(clickHandler2);
      this.mStatusText.setOnClickListener(clickHandler);
    }

    if ((dirtyFlags & 25L) != 0L) {
      // The included layout's flag mirrors showProgress; with no scanner it is set to false.
      mEmptyState.setFlag(emptyStateFlag);
    }
    executeBindingsOn(mEmptyState);

  }

  @Override
  public final void onClick(View view, int button) {
    boolean ScannerNotNull;
    switch (button) {
      case 1:
        BarcodeScanViewModel Scanner = this.mScanner;
        ScannerNotNull = Scanner != null;
        // Emits SharedHolder.INSTANCE into the subject. A click with no scanner set does nothing.
        if (ScannerNotNull) {
          Scanner.retrySubject.onNext(SharedHolder.INSTANCE);
        }
        break;
      case 2:
        Scanner = this.mScanner;
        ScannerNotNull = Scanner != null;
        if (ScannerNotNull) {
          Scanner.cancelSubject.onNext(SharedHolder.INSTANCE);
        }

    }

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (208 == variableId) {
      setScanner((BarcodeScanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
