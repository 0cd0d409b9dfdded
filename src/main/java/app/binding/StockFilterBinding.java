/*
 * Concrete binding for a stock-filter layout with store text, a store selector and three radio
 * buttons; it declares no variables or observed fields, so binding only clears its dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StockFilterBinding extends RadioGroupBinding {
  /**
   * Maps view ids to binding slots 1 to 6; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray idMap = new SparseIntArray();

  static {
    idMap.put(R.id.text_current_store, 1);
    idMap.put(R.id.select_store, 2);
    idMap.put(R.id.text_search_filter_stock_search, 3);
    idMap.put(R.id.radio_button_both, 4);
    idMap.put(R.id.radio_button_online_only, 5);
    idMap.put(R.id.radio_button_store_only, 6);
  }

  public long dirtyFlags = -1L;

  public StockFilterBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // Seven slots: the root plus the six id-mapped views.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idMap));
  }

  // Takes the views mapped once by the public constructor.
  private StockFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 4 to 6 go in as the radio buttons, then slot 2 (select_store) and slot 1
    // (text_current_store) as text views.
    super(bindingComponent, root, (RadioButton) bindings[4], (RadioButton) bindings[5],
        (RadioButton) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
    TextView text_search_filter_stock_search = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit; setting it marks a full rebind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int status) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions exist, so binding amounts to clearing dirtyFlags.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
