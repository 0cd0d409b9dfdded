package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.barcode.BarcodeScanViewModel;
import app.listener.ClickHandler;
import app.viewmodel.BaseViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Error message with a button. A click runs the model's failure action, but only when a model is
 * set.
 */
public final class ErrorButtonBinding3 extends ItemModelBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // errorText fills slot 2 of the bindings array. It is looked up but never bound.
    sViewsWithIds.put(R.id.errorText, 2);
  }
  /**
   * Starts with every bit set. The constructor's call to Z() then replaces this with just bit 2.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final Button button;
  // variables
  public final ClickHandler clickListener;

  public ErrorButtonBinding3(@NonNull View root, h1.f_2 bindingComponent) {
    this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ErrorButtonBinding3(h1.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // initialize components
    TextView errorText = (TextView) bindings[2];
    LinearLayout errorTextContainer = (LinearLayout) bindings[0];
    errorTextContainer.setTag(null);
    this.button = (Button) bindings[1];
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    Z();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock. A setter that runs afterwards sets fresh bits
    // for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only Z() sets bit 2, so a model change (bit 1) never re-attaches the listener.
    if ((dirtyFlags & 2L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean X() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void Z() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    f0();
  }

  @Override
  public final boolean d0(Object localFieldObject, int fieldId, int level) {
    return false;
  }

  @Override
  public final void setModel(BarcodeScanViewModel model) {
    mModel = model;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    o(207);
    f0();
  }

  @Override
  public final void onClick(View view, int position) {
    final BaseViewModel model = mModel;

    // With a null model the click does nothing.
    boolean noModel = (model == null);
    if (!noModel) {
      model.runFailureAction();
    }
  }
}
