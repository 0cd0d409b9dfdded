package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingAdapter;
import app.config.KotlinUnit;
import app.home.SearchViewModel;
import app.listener.OnClickCallback;
import h1.f_2;
import h1.n_2;
import h1.o_2;
import h1.v_2;
import app.binding.adapter.i_2;

/**
 * Bit 1 is the title field, 2 the title-visible field, 4 the click listener, 8 the view model and
 * 0x10 the initial bind.
 */
public final class SearchBarBinding extends ToolbarListBinding2 implements OnClickCallback.ClickHandler {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;
   public final OnClickCallback clickListener4;

   public SearchBarBinding(@NonNull View root, f_2 bindingComponent) {
      this(bindingComponent, root, v_2.b0(bindingComponent, root, 6, null, viewIds));
   }

   private SearchBarBinding(f_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[2], (Toolbar) bindings[0]);
      this.dirtyFlags = -1L;
      this.titleText.setTag(null);
      this.imageView.setTag(null);
      this.container.setTag(null);
      this.toolbar.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener4 = new OnClickCallback(this, 1);
      this.Z();
   }

   @Override
   public final void C() {
      long flags;
      // Take the pending dirty flags and clear them.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      View.OnClickListener listener = super.clickListener;
      SearchViewModel viewModel = super.product;
      // Mask 0x14 is the listener bit plus the initial bit.
      long listenerFlags = 0x14L & flags;
      String title;
      boolean iconVisible;
      boolean titleVisible;
      // Mask 0x1b leaves out the listener bit, so a listener-only change skips reading the view
      // model.
      if ((0x1bL & flags) != 0L) {
         if ((flags & 0x19L) != 0L) {
            o_2 titleField;
            if (viewModel != null) {
               titleField = viewModel.title;
            } else {
               titleField = null;
            }
            // The index matches d0's fieldId. Slot 0 is the title field, and its changes set bit
            // 1.
            this.k0(0, titleField);
            if (titleField != null) {
               title = (String) titleField.b;
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         if ((flags & 0x1aL) != 0L) {
            n_2 titleVisibleField;
            if (viewModel != null) {
               titleVisibleField = viewModel.titleVisible;
            } else {
               titleVisibleField = null;
            }
            // Slot 1 is the title-visible field, and its changes set bit 2.
            this.k0(1, titleVisibleField);
            if (titleVisibleField != null) {
               titleVisible = titleVisibleField.b;
            } else {
               titleVisible = false;
            }
         } else {
            titleVisible = false;
         }
         // Icon visibility is read without observing it, so it refreshes only when the view model
         // is replaced or on the full bind.
         if ((flags & 0x18L) != 0L && viewModel != null) {
            iconVisible = viewModel.iconState.isIconVisible();
         } else {
            iconVisible = false;
         }
      } else {
         title = null;
         iconVisible = false;
         titleVisible = false;
      }
      if ((0x19L & flags) != 0L) {
         i_2.c(this.titleText, title);
      }
      if ((0x1aL & flags) != 0L) {
         ViewBindingAdapter.setVisible(this.titleText, titleVisible, null, null);
      }
      if ((0x10L & flags) != 0L) {
         // The icon's own listener is fixed, so it is attached only on the initial pass.
         this.imageView.setOnClickListener(this.clickListener4);
      }
      if ((flags & 0x18L) != 0L) {
         ViewBindingAdapter.setVisible(this.imageView, iconVisible, null, null);
      }
      if (listenerFlags != 0L) {
         // The caller's listener goes on the container as given, including null.
         this.container.setOnClickListener(listener);
      }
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
         this.dirtyFlags = 16L;
      }
      this.f0();
   }

   @Override
   public final boolean d0(Object observable, int fieldId, int propertyId) {
      boolean changed = false;
      if (fieldId != 0) {
         if (fieldId != 1) {
            return false;
         }
         n_2 titleVisibleField = (n_2) observable;
         if (propertyId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      o_2 titleField = (o_2) observable;
      if (propertyId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setClickHandler(OnClickCallback clickHandler) {
      super.clickListener = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.o(134);
      this.f0();
   }

   @Override
   public final void setProductList(SearchViewModel productList) {
      super.product = productList;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.o(211);
      this.f0();
   }

   @Override
   public final void onClick(View view, int callbackId) {
      // The icon tap emits a Unit on iconClicks. It does nothing while no view model is set.
      SearchViewModel viewModel = super.product;
      if (viewModel != null) {
         viewModel.iconClicks.c(KotlinUnit.INSTANCE);
      }
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      // These ids fill slots 4 and 5, which are views found without binding tags.
      ids.put(R.id.search_icon, 4);
      viewIds.put(R.id.search_hint, 5);
   }
}
