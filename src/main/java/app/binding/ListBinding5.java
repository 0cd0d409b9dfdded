package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that is just a list. It has no variables, so executeBindings() only clears the pending
 * bits.
 */
public final class ListBinding5 extends RecyclerOnlyBinding {
   public long dirtyFlags;

   public ListBinding5(@NonNull View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private ListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[0]);
      this.dirtyFlags = -1L;
      this.recyclerView.setTag(null);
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object observable, int propertyId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      // With nothing to bind, clearing the bits is still needed so that hasPendingBindings() stops reporting
      // pending work.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = false;
      return variableSet;
   }
}
