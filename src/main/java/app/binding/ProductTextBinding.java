/*
 * Concrete binding for a layout with a ConstraintLayout root, a text view and a close button
 * image, and no variables. The views are found by mapBindings, the root's binding tag is cleared
 * and the binding is registered on the root. Executing the binding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ProductTextBinding extends ViewOnlyBinding {
  /**
   * Maps the two untagged views by id to their slots in the mapBindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The text id comes from the imported R class and the close button id from the app's own R,
    // placing them in slots 1 and 2.
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(com.dorritor.my.catalogue.R.id.close_button, 2);
  }

  /**
   * Starts at -1 so that hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ProductTextBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // Three slots are mapped: slot 0 is the root ConstraintLayout, and slots 1 and 2 are filled
    // through sViewsWithIds.
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views found by bindChildren so they can be checked after the superclass call
  private ProductTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    // These casts throw ClassCastException if the layout's views change type.
    ImageView closeButton = (ImageView) bindings[2];
    TextView text = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
    // Sets the single dirty bit and schedules a bind, which only clears it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int field, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
