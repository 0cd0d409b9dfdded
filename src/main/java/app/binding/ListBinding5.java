package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import h1.f_2;
import h1.v_2;

/**
 * Binding for a layout that is just a list. It has no variables, so C() only clears the pending
 * bits.
 */
public final class ListBinding5 extends RecyclerOnlyBinding {
   public long dirtyFlags;

   public ListBinding5(@NonNull View root, f_2 bindingComponent) {
      this(bindingComponent, root, v_2.b0(bindingComponent, root, 1, null, null));
   }

   private ListBinding5(f_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[0]);
      this.dirtyFlags = -1L;
      this.recyclerView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.Z();
   }

   @Override
   public final boolean X() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void Z() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.f0();
   }

   @Override
   public final boolean d0(Object observable, int fieldId, int propertyId) {
      return false;
   }

   @Override
   public final void C() {
      // With nothing to bind, clearing the bits is still needed so that X() stops reporting
      // pending work.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
