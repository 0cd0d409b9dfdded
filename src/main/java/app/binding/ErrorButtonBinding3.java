/*
 * Binds an error layout's button so that a click runs the failure action of the current model. The
 * constructor maps three views, creates the click handler and calls invalidateAll(), which sets
 * bit 2; the first executeBindings() then attaches the listener. setModel() only stores the model
 * and marks bit 1. onClick() reads the stored model at click time, so a model set after the
 * listener is attached is still the one used.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorButtonBinding3 extends ItemModelBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The error text has no expressions, so mapBindings() finds it by ID and puts it in slot 2.
    sViewsWithIds.put(R.id.errorText, 2);
  }
  /**
   * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with just bit 2.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final Button button;
  // variables
  public final ClickHandler clickListener;

  public ErrorButtonBinding3(@NonNull View root, DataBindingComponent bindingComponent) {
    // Three slots: 0 is the container, 1 the button and 2 the error text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ErrorButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll() sets bit 2, so a model change (bit 1) never re-attaches the listener.
    if ((dirtyFlags & 2L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the starting -1 with bit 2 alone, which is the only bit executeBindings() checks.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int level) {
    return false;
  }

  @Override
  public final void setModel(BarcodeScanViewModel model) {
    mModel = model;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // 207 is the same id that setVariable() routes to setModel().
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int position) {
    // A local copy keeps the null check and the call on one reference; with no model, a click does
    // nothing.
    final BaseViewModel model = mModel;

    boolean noModel = (model == null);
    if (!noModel) {
      model.runFailureAction();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (207 == variableId) {
      setModel((BarcodeScanViewModel) variable);
    }
    else {
      // Any id other than 207 is rejected and leaves the model untouched.
      variableSet = false;
    }
    return variableSet;
  }
}
