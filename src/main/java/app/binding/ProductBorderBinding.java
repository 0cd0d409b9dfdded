/*
 * Binds a bordered layout of two labels with no bound variables. invalidateAll() sets 0x10.
 * executeBindings() then takes and clears the flags under the lock, attaches mCallback1, animates
 * the first label's visibility and sets the second label's text, all behind masks that contain
 * 0x10.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two labels: the first gets the click callback and the visibility animation, and the second is
 * passed to TextViewBindingAdapter.c.
 */
public final class ProductBorderBinding extends LabelPairBinding implements ClickHandler.Listener {
  /**
   * Maps the border and content layout ids to binding slots 3 and 4, so mapBindings fills those
   * slots by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.product_border_top, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
  }

  public long mDirtyFlags = -1L;

  public final ClickHandler mCallback1;

  public ProductBorderBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProductBorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 2 before slot 1 to the superclass; slots 3 and 4 are filled by mapBindings but
    // not kept.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll() so that executeBindings() can attach it to the first label.
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Trace after invalidateAll(): 0x10 & 0x18 is 0x10, so changed becomes 1 and 0x40 is added, a
    // bit that no later mask tests.
    long visibilityFlags = dirtyFlags & 0x18L;
    int changed;
    if (visibilityFlags != 0L) {
      changed = 1;
      if (visibilityFlags != 0L) {
        dirtyFlags |= 0x40L;
      }
    } else {
      changed = 0;
    }
    long animateFlags = 0x18L & dirtyFlags;
    if (animateFlags != 0L && changed == 0) {
      throw null;
    }
    // Only invalidateAll() sets 0x10, so the click listener is attached on the first pass.
    if ((0x10L & dirtyFlags) != 0L) {
      this.firstLabel.setOnClickListener(mCallback1);
    }
    if (animateFlags != 0L) {
      ViewBindingsKt.animateVisibility(this.firstLabel, false, null, null);
    }
    // 0x12 contains 0x10, so the first pass gives the second label null text.
    if ((dirtyFlags & 0x12L) != 0L) {
      TextViewBindingAdapter.setText(this.secondLabel, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 is the only flag any method here sets, so each pass after invalidateAll() runs all
      // three view updates.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
