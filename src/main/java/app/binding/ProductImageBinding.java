/*
 * Binds an image grid by registering an attach listener on each of its eight image views. The
 * constructor maps twelve slots, clears the image tags, tags the root with this binding and calls
 * invalidateAll(), which sets bit 1. The first executeBindings() then adds the listeners. No
 * setter, field observer or variable id exists, so nothing else marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Grid of eight images. executeBindings() only registers attach listeners on them.
 */
public final class ProductImageBinding extends ImageGridBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The guidelines and the divider have no expressions, so mapBindings() finds them by ID and
    // puts them in slots 9 to 11.
    sViewsWithIds.put(R.id.guideline, 9);
    sViewsWithIds.put(R.id.divider4, 10);
    sViewsWithIds.put(R.id.guideline3, 11);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView thumbnail;

  public ProductImageBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // Twelve slots: 0 is the grid root, 1 to 8 are the image views, and 9 to 11 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven images go to ImageGridBinding; slot 8, the thumbnail, is kept in a field of this
    // class.
    super(bindingComponent, root, (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[1]);
    // initialize components
    View divider = (View) bindings[10];
    Guideline guideline = (Guideline) bindings[9];
    Guideline guideline3 = (Guideline) bindings[11];
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    ConstraintLayout productImageGrid = (ConstraintLayout) bindings[0];
    productImageGrid.setTag(null);
    this.thumbnail = (ImageView) bindings[8];
    this.thumbnail.setTag(null);
    this.thirdImage.setTag(null);
    this.fourthImage.setTag(null);
    this.fifthImage.setTag(null);
    this.sixthImage.setTag(null);
    this.seventhImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so every image field is set before the first pass reads them.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 1 is set only by invalidateAll(), and no setter marks it. So listeners are added at construction and
    // again on any later invalidateAll() call.
    if ((dirtyFlags & 1) != 0) {
        ViewBindingsKt.addAttachListener(this.firstImage);
        ViewBindingsKt.addAttachListener(this.secondImage);
        ViewBindingsKt.addAttachListener(this.thumbnail);
        ViewBindingsKt.addAttachListener(this.thirdImage);
        ViewBindingsKt.addAttachListener(this.fourthImage);
        ViewBindingsKt.addAttachListener(this.fifthImage);
        ViewBindingsKt.addAttachListener(this.sixthImage);
        ViewBindingsKt.addAttachListener(this.seventhImage);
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
      // Replaces the starting -1 with bit 1, the only bit executeBindings() checks.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int level) {
    // No observable fields, so field changes are ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; every call returns false.
    boolean variableSet = false;
    return variableSet;
  }
}
