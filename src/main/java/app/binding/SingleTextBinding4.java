package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingAdapter;
import h1.f_2;
import h1.v_2;
import app.binding.adapter.i_2;

/**
 * Bit 1 is the value and bit 2 the initial bind.
 */
public final class SingleTextBinding4 extends StringBinding2 {
   public long dirtyFlags;
   @NonNull
   public final TextView textView;

   public SingleTextBinding4(@NonNull View root, f_2 bindingComponent) {
      this(bindingComponent, root, v_2.b0(bindingComponent, root, 1, null, null));
   }

   private SingleTextBinding4(f_2 bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      this.dirtyFlags = -1L;
      this.textView = (TextView) bindings[0];
      this.textView.setTag(null);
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
         this.dirtyFlags = 2L;
      }
      this.f0();
   }

   @Override
   public final boolean d0(Object observable, int fieldId, int propertyId) {
      return false;
   }

   @Override
   public final void setValue(String value) {
      super.value = value;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.o(194);
      this.f0();
   }

   @Override
   public final void C() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String value = super.value;
      // Mask 3 runs the section on a value change or on the full bind.
      long valueFlags = flags & 3L;
      // Visible unless the value is an empty string.
      boolean visible = false;
      if (valueFlags != 0L) {
         if (value != null) {
            visible = value.isEmpty();
         }
         // A null value leaves visible false before the flip, so it ends visible. Examples: ""
         // gives hidden, null gives visible, "a" gives visible.
         visible ^= true;
      }
      if (valueFlags != 0L) {
         i_2.c(this.textView, value);
         ViewBindingAdapter.setVisible(this.textView, visible, null, null);
      }
   }
}
