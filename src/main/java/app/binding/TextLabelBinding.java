package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.cms.layout.TextLayoutData;
import h1.v_2;
import app.binding.adapter.i_2;
import j0.a_2;
import app.theme.color.HorizontalAlignment;

/**
 * Binds a text item's content, colour and alignment onto one title view.
 */
public final class TextLabelBinding extends CartItemBinding3 {
  public long dirtyFlags = -1L;

  public TextLabelBinding(@NonNull View root, h1.f_2 bindingComponent) {
    this(root, bindingComponent, v_2.b0(bindingComponent, root, 2, null, null));
  }

  private TextLabelBinding(@NonNull View root, h1.f_2 bindingComponent, Object[] bindings) {
    super(root, (TextView)bindings[1], (ConstraintLayout)bindings[0], bindingComponent);
    titleView.setTag(null);
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    Z();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TextLayoutData cartItem = this.cartItem;
    // 3 = item (1) | first pass (2), so the title is bound once even with no item.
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
      int textColorPos = v_2.h0(textColor);
      // A null item or alignment leaves gravity at 0. The colour is resolved even when textColor
      // is null.
      gravity = alignment != null ? alignment.getGravity() : 0;
      textColorPos0 = a_2.getColor(e.getContext(), textColorPos);
    }
    if (dirtyFlags2 != 0) {
      titleView.setGravity(gravity);
      titleView.setTextColor(textColorPos0);
      i_2.c(titleView, textViewText);
    }
  }

  @Override
  public final boolean X() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void Z() {
    synchronized (this) {
      // The reset assigns rather than ORs, replacing any pending bits with the first-pass bit.
      dirtyFlags = 2;
    }
    f0();
  }

  @Override
  public final boolean d0(Object object, int localFieldId, int fieldId) {
    return false;
  }

  @Override
  public final void setCartItem(TextLayoutData cartItem) {
    this.cartItem = cartItem;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    o(195);
    f0();
  }
}
