/*
 * Binds a text layout item to one title TextView inside a ConstraintLayout, applying the item's
 * text, horizontal alignment and colour. setCartItem sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears these bits under the lock, and if either is set it rewrites all
 * three properties together.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.cms.layout.TextLayoutData;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.theme.color.HorizontalAlignment;
import androidx.databinding.DataBindingComponent;

public final class TextLabelBinding extends CartItemBinding3 {
  public long dirtyFlags = -1L;

  public TextLabelBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // Two views are mapped: the container at index 0 and the title at index 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TextLabelBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (TextView)bindings[1], (ConstraintLayout)bindings[0], bindingComponent);
    titleView.setTag(null);
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TextLayoutData cartItem = this.cartItem;
    // Mask 3 covers both a new item and a full refresh, so either one leads to the same complete
    // update.
    long dirtyFlags2 = dirtyFlags & 3;
    int gravity = 0;
    String textViewText = null;
    int textColorPos0 = 0;
    if (dirtyFlags2 != 0) {
      Integer textColor = null;
      HorizontalAlignment alignment = null;
      if (cartItem != null) {
        alignment = cartItem.textAlign;
        textColor = cartItem.color;
        textViewText = cartItem.children;
      }
      // The value is a colour resource id resolved for the root's context. An explicit 0 falls
      // back to the current colour just as null does, because both unbox to 0.
      int textColorPos = ViewDataBinding.safeUnbox(textColor);
      // A null item or alignment leaves gravity at 0. A null textColor keeps the current colour.
      gravity = alignment != null ? alignment.getGravity() : 0;
      textColorPos0 = textColorPos != 0
          ? ContextCompat.getColor(getRoot().getContext(), textColorPos)
          : titleView.getCurrentTextColor();
    }
    if (dirtyFlags2 != 0) {
      titleView.setGravity(gravity);
      titleView.setTextColor(textColorPos0);
      TextViewBindingAdapter.setText(titleView, textViewText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setCartItem(TextLayoutData cartItem) {
    this.cartItem = cartItem;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(195);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 195 is the only variable id accepted; any other id returns false.
    if (195 == variableId) {
      setCartItem((TextLayoutData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
