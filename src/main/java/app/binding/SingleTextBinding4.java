/*
 * Binds one string variable to a text view: it sets the text and animates the view in or out
 * depending on whether the string is empty.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding4 extends StringBinding2 {
   public long dirtyFlags;
   @NonNull
   public final TextView textView;

   public SingleTextBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   /**
    * The superclass receives only the root and the binding component. The text view is the single
    * mapped slot, index 0.
    */
   private SingleTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      this.dirtyFlags = -1L;
      this.textView = (TextView) bindings[0];
      this.textView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the full rebind and bit 1 the value. Mask 3 in executeBindings covers both.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object observable, int propertyId) {
      // No observable is registered, so there is nothing to track.
      return false;
   }

   @Override
   public final void setValue(String value) {
      // Setting the same value again still marks bit 1 and requests a rebind.
      super.value = value;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(194);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String value = super.value;
      long valueFlags = flags & 3L;
      // Visible unless the value is an empty string.
      boolean visible = false;
      // Example: for null, visible stays false and flips to true, so the view shows with no text.
      // For "", true flips to false and the view hides. For "abc", false flips to true.
      if (valueFlags != 0L) {
         if (value != null) {
            visible = value.isEmpty();
         }
         visible ^= true;
      }
      if (valueFlags != 0L) {
         TextViewBindingAdapter.setText(this.textView, value);
         ViewBindingsKt.animateVisibility(this.textView, visible, null, null);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 194 is the id setValue reports through notifyPropertyChanged.
      if (194 == variableId) {
         setValue((String) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
