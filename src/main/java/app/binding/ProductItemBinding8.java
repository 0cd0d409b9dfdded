/*
 * Binds a product item whose content is fixed in code: every text is set to null, colors come from
 * null resource ids, and both images load null sources. There is no setter, setVariable returns
 * false for every id, and onFieldChange never reports a change. As a result, only invalidateAll()
 * sets dirty bits after construction. Taps on the root and on the code text go through two
 * OnClickCallback instances to onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

/**
 * Binding for a product item. Dirty bits live in one long, and bit 0x100 marks the initial full
 * bind. Every section in executeBindings() tests its own bit together with 0x100, so a full bind refreshes all
 * of them.
 */
public final class ProductItemBinding8 extends PriceItemBinding3 implements OnClickCallback.ClickHandler {
   /**
    * Maps R.id.container, a view without a binding tag, to slot 10 of the bindings array.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;
   @NonNull
   public final TextView priceLabel;
   @NonNull
   public final ConstraintLayout rootLayout;
   public final OnClickCallback clickListener;
   public final OnClickCallback checkListener;

   /**
    * mapBindings fills eleven slots, indices 0 to 10.
    */
   public ProductItemBinding8(@NonNull View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
   }

   private ProductItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[7], (PriceView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
      // -1 marks every bit dirty until invalidateAll() narrows it to 0x100.
      this.dirtyFlags = -1L;
      ConstraintLayout container = (ConstraintLayout) bindings[10];
      // These tags only guided mapBindings to the views, so each one is cleared.
      this.codeText.setTag(null);
      this.nameText.setTag(null);
      this.firstImage.setTag(null);
      this.secondImage.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.priceLabel = (TextView) bindings[3];
      this.priceLabel.setTag(null);
      this.labelText.setTag(null);
      this.priceView.setTag(null);
      this.detailText.setTag(null);
      this.extraText.setTag(null);
      root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
      // Id 1 goes to the root tap and id 2 to the code text. onClick receives that id back.
      this.clickListener = new OnClickCallback(this, 1);
      this.checkListener = new OnClickCallback(this, 2);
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
      // 0x101 pairs bit 1 with the full-bind bit.
      long initialFlags = flags & 0x101L;
      int priceColor;
      int detailColor;
      int nameColor;
      int labelColor;
      int priceLabelColor;
      boolean priceLabelVisible;
      boolean nameVisible;
      boolean labelVisible;
      if (initialFlags != 0L) {
         // safeUnbox turns each null Integer into 0, so every color resource id here is 0.
         int priceColorRes = ViewDataBinding.safeUnbox((Integer) null);
         int detailColorRes = ViewDataBinding.safeUnbox((Integer) null);
         int nameColorRes = ViewDataBinding.safeUnbox((Integer) null);
         int labelColorRes = ViewDataBinding.safeUnbox((Integer) null);
         int priceLabelColorRes = ViewDataBinding.safeUnbox((Integer) null);
         if (initialFlags != 0L) {
            flags |= 0x200L;
         }
         // A resource id of 0 skips ContextCompat.getColor and leaves the color at 0. With the ids
         // above, every color ends up 0.
         priceColor = priceColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), priceColorRes) : 0;
         detailColor = detailColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), detailColorRes) : 0;
         nameColor = nameColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), nameColorRes) : 0;
         labelColor = labelColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), labelColorRes) : 0;
         priceLabelColor = priceLabelColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), priceLabelColorRes) : 0;
         // On this path the name, price label and label texts are shown. The detail text is hidden
         // by its own call below.
         priceLabelVisible = true;
         nameVisible = true;
         labelVisible = true;
      } else {
         priceColor = 0;
         priceLabelVisible = false;
         detailColor = 0;
         nameColor = 0;
         labelColor = 0;
         priceLabelColor = 0;
         nameVisible = false;
         labelVisible = false;
      }
      long firstImageDescriptionFlags = flags & 0x104L;
      long codeFlags = flags & 0x108L;
      boolean codeEnabled;
      if (codeFlags != 0L) {
         // Unboxing null gives false, which is negated to true, so the code text is enabled and
         // clickable whenever its section runs.
         codeEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
      } else {
         codeEnabled = false;
      }
      long firstImageFlags = flags & 0x110L;
      // The image is visible exactly when its section's mask matched, which on a full bind is
      // true.
      boolean firstImageVisible = firstImageFlags != 0L;
      long secondImageDescriptionFlags = flags & 0x140L;
      long secondImageFlags = flags & 0x180L;
      boolean secondImageVisible = secondImageFlags != 0L;
      // This is the same mask as initialFlags, computed again for the text section.
      long textFlags = 0x101L & flags;
      if (codeFlags != 0L) {
         this.codeText.setEnabled(codeEnabled);
         // codeEnabled both enables the view and sets its clickability, with checkListener
         // attached.
         androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.codeText, this.checkListener, codeEnabled);
         ViewBindingsKt.animateVisibility(this.codeText, codeEnabled, null, null);
      }
      if (textFlags != 0L) {
         TextViewBindingAdapter.setText(this.codeText, null);
         TextViewBindingAdapter.setText(this.nameText, null);
         this.nameText.setTextColor(nameColor);
         ViewBindingsKt.animateVisibility(this.nameText, nameVisible, null, null);
         TextViewBindingAdapter.setText(this.priceLabel, null);
         this.priceLabel.setTextColor(priceLabelColor);
         ViewBindingsKt.animateVisibility(this.priceLabel, priceLabelVisible, null, null);
         TextViewBindingAdapter.setText(this.labelText, null);
         this.labelText.setTextColor(labelColor);
         ViewBindingsKt.animateVisibility(this.labelText, labelVisible, null, null);
         // The price view's secondary color reuses labelColor, and extraText below reuses
         // detailColor.
         PriceView.bindPriceColor(this.priceView, priceColor);
         PriceView.bindSecondaryColor(this.priceView, labelColor, null, null);
         TextViewBindingAdapter.setText(this.detailText, null);
         this.detailText.setTextColor(detailColor);
         ViewBindingsKt.animateVisibility(this.detailText, false, null, null);
         TextViewBindingAdapter.setText(this.extraText, null);
         this.extraText.setTextColor(detailColor);
      }
      // View.setContentDescription needs API 4, hence the SDK check on both image sections.
      if (firstImageDescriptionFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
         this.firstImage.setContentDescription(null);
      }
      if (firstImageFlags != 0L) {
         ViewBindingsKt.loadImage(this.firstImage, null, false, null, false, false, null);
         ViewBindingsKt.animateVisibility(this.firstImage, firstImageVisible, null, null);
      }
      if (secondImageDescriptionFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
         this.secondImage.setContentDescription(null);
      }
      if (secondImageFlags != 0L) {
         ViewBindingsKt.loadImage(this.secondImage, null, false, null, false, false, null);
         ViewBindingsKt.animateVisibility(this.secondImage, secondImageVisible, null, null);
      }
      // The root listener is tied to the full-bind bit alone, not to any section mask.
      if ((flags & 0x100L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickListener);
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
         // Assigning 0x100 rather than OR-ing it replaces the -1 from construction.
         // hasPendingBindings() then reports work until the next executeBindings().
         this.dirtyFlags = 256L;
      }
      this.requestRebind();
   }

   /**
    * The body is empty, so neither callback id 1 nor id 2 triggers any action.
    */
   @Override
   public final void onClick(View view, int callbackId) {
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object observable, int propertyId) {
      // Nothing is registered through updateRegistration, so no observable can mark this binding
      // dirty.
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.container, 10);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = false;
      return variableSet;
   }
}
