/*
 * Binds the wishlist tab button, an image view that shows a drawable variable. On the full bind,
 * the image also receives the wishlist tab's tag and a click listener. Taps go through an
 * OnClickCallback to onClick, which tells the HomeViewModel that the wishlist tab was selected.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.config.NavigationTab;
import app.home.HomeViewModel;
import app.listener.OnClickCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WishlistButtonBinding extends ImageDrawableBinding implements OnClickCallback.ClickHandler {
   public long dirtyFlags;
   public final OnClickCallback clickListener;

   public WishlistButtonBinding(@NonNull View root, DataBindingComponent bindingComponent) {
      // Two slots: the ConstraintLayout at 0 and the image at 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private WishlistButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Only the binding tags are cleared here. The image gets the tab tag on the first
      // executeBindings.
      this.image.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener = new OnClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Drawable drawable = super.drawable;
      // Mask 5 is drawable bit 1 plus full-bind bit 4, so the image is also set on the first bind,
      // from whatever super.drawable holds then.
      long drawableFlags = 5L & flags;
      long initialFlags = flags & 4L;
      // The tab tag and click listener never change, so they are applied only on the full bind.
      String tag = initialFlags != 0L ? NavigationTab.WISHLIST.getTag() : null;
      if (initialFlags != 0L) {
         this.image.setTag(tag);
         this.image.setOnClickListener(this.clickListener);
      }
      if (drawableFlags != 0L) {
         this.image.setImageDrawable(drawable);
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
         // Assigning 4 replaces the -1 from construction.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object observable, int propertyId) {
      return false;
   }

   @Override
   public final void setDrawable(Drawable drawable) {
      super.drawable = drawable;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      // 60 is the drawable's variable id, as dispatched in setVariable.
      this.notifyPropertyChanged(60);
      this.requestRebind();
   }

   @Override
   public final void setProduct(HomeViewModel product) {
      super.product = product;
      synchronized (this) {
         // No section in executeBindings() tests bit 2. onClick reads super.product at click time, so a new
         // product takes effect without a rebind.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(207);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int callbackId) {
      // Forwards the tapped view along with the tab. A null product makes the tap a no-op.
      HomeViewModel handler = super.product;
      if (handler != null) {
         handler.onTabSelected(NavigationTab.WISHLIST, view);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (60 == variableId) {
         setDrawable((Drawable) variable);
      }
      else if (207 == variableId) {
         setProduct((HomeViewModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
