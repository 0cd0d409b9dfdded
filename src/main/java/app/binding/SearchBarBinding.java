/*
 * Binds a toolbar search bar to a HomeViewModel2. The title text and its visibility follow two
 * observable fields, the icon's visibility follows the view model's iconState, and the container
 * forwards taps to a listener supplied from outside. Bits are 0x1 title, 0x2 title visibility, 0x4
 * click handler, 0x8 view model and 0x10 full bind. executeBindings updates each view section
 * whose mask overlaps the pending bits. Icon taps go through an OnClickCallback to onClick, which
 * emits on the view model's iconClicks stream.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import kotlin.Unit;
import app.home.HomeViewModel2;
import app.listener.OnClickCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchBarBinding extends ToolbarListBinding2 implements OnClickCallback.ClickHandler {
   /**
    * Maps the untagged search icon and hint views by id to slots 4 and 5.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;
   public final OnClickCallback clickListener4;

   public SearchBarBinding(@NonNull View root, DataBindingComponent bindingComponent) {
      // mapBindings fills six slots, by binding tag or through viewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[2], (Toolbar) bindings[0]);
      this.dirtyFlags = -1L;
      this.titleText.setTag(null);
      this.imageView.setTag(null);
      this.container.setTag(null);
      this.toolbar.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener4 = new OnClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Take the pending dirty flags and clear them.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Both variables are read into locals once, so every section works from the same values.
      View.OnClickListener listener = super.clickListener;
      HomeViewModel2 viewModel = super.product;
      // Matches bit 4 or a full bind, so a new view model alone leaves the container listener
      // untouched.
      long listenerFlags = 0x14L & flags;
      String title;
      boolean iconVisible;
      boolean titleVisible;
      // 0x1b leaves out only the click-handler bit, which needs none of the view model values.
      if ((0x1bL & flags) != 0L) {
         if ((flags & 0x19L) != 0L) {
            ObservableField titleField;
            if (viewModel != null) {
               titleField = viewModel.title;
            } else {
               titleField = null;
            }
            // Registers the title under id 0 so its changes reach onFieldChange. Null unregisters
            // it.
            this.updateRegistration(0, titleField);
            if (titleField != null) {
               title = (String) titleField.get();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         if ((flags & 0x1aL) != 0L) {
            ObservableBoolean titleVisibleField;
            if (viewModel != null) {
               titleVisibleField = viewModel.titleVisible;
            } else {
               titleVisibleField = null;
            }
            this.updateRegistration(1, titleVisibleField);
            if (titleVisibleField != null) {
               titleVisible = titleVisibleField.get();
            } else {
               titleVisible = false;
            }
         } else {
            titleVisible = false;
         }
         // iconState is not registered as an observable, so a change inside it shows only after
         // setProductList or a full rebind.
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
         TextViewBindingAdapter.setText(this.titleText, title);
      }
      if ((0x1aL & flags) != 0L) {
         ViewBindingsKt.animateVisibility(this.titleText, titleVisible, null, null);
      }
      // The icon's callback never changes, so it is attached only on the full-bind bit.
      if ((0x10L & flags) != 0L) {
         this.imageView.setOnClickListener(this.clickListener4);
      }
      if ((flags & 0x18L) != 0L) {
         ViewBindingsKt.animateVisibility(this.imageView, iconVisible, null, null);
      }
      // A null handler clears the container's listener.
      if (listenerFlags != 0L) {
         this.container.setOnClickListener(listener);
      }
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
         // Replaces the flags with 0x10, which every section mask contains.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object observable, int propertyId) {
      // Id 0 is the title field and id 1 its visibility. Only propertyId 0 sets the matching bit.
      boolean changed = false;
      if (fieldId != 0) {
         if (fieldId != 1) {
            return false;
         }
         ObservableBoolean titleVisibleField = (ObservableBoolean) observable;
         if (propertyId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableField titleField = (ObservableField) observable;
      if (propertyId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setClickHandler(View.OnClickListener clickHandler) {
      super.clickListener = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      // 134 is this variable's id, matching the branch in setVariable.
      this.notifyPropertyChanged(134);
      this.requestRebind();
   }

   @Override
   public final void setProductList(HomeViewModel2 productList) {
      super.product = productList;
      synchronized (this) {
         // Bit 8 re-reads the title, its visibility and the icon state, and re-registers both
         // observables against the new view model.
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(211);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int callbackId) {
      // A null view model makes the tap a no-op.
      HomeViewModel2 viewModel = super.product;
      if (viewModel != null) {
         viewModel.iconClicks.onNext(Unit.INSTANCE);
      }
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.search_icon, 4);
      viewIds.put(R.id.search_hint, 5);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (134 == variableId) {
         setClickHandler((View.OnClickListener) variable);
      }
      else if (211 == variableId) {
         setProductList((HomeViewModel2) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
