/*
 * Binds a card item to two TextViews and a ConstraintLayout container, tracking pending changes as
 * bits in dirtyFlags. Each setter stores its value, sets its bit under the object lock and
 * requests a rebind. executeBindings then takes and clears the whole mask and updates only the
 * views whose inputs changed. Bit 1 is the item, 2 expanded, 4 status, 8 selected and 16 a full
 * refresh from invalidateAll; bits 32 to 256 only record branch choices within one pass.
 */
package app.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ContentCardER;
import app.cms.layout.MediaEnhancementCardLayoutData;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickHandler;
import app.search3.ProductListViewModel2;
import app.theme.color.DisplayTextStyle;
import app.theme.color.HorizontalAlignment;
import androidx.databinding.DataBindingComponent;

public final class OrderItemBinding2 extends ToggleBinding3 implements ClickHandler.Listener {
  public final ClickHandler clickListenerE;
  public final ClickHandler clickListenerD;
  /**
   * The constructor's invalidateAll() call replaces this -1 with 16, so the first pass runs only the steps
   * that the first-pass bit unlocks.
   */
  public long dirtyFlags = -1L;

  /**
   * The 3 tells mapBindings to collect three views: the container at index 0 and the two TextViews
   * at 1 and 2.
   */
  public OrderItemBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private OrderItemBinding2(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (TextView)bindings[1], (TextView)bindings[2], (ConstraintLayout)bindings[0], bindingComponent);
    nameView.setTag(null);
    container.setTag(null);
    countView.setTag(null);
    // Tagging the root with this binding lets data binding find the existing binding for the view
    // instead of creating another one.
    root.setTag(R.id.dataBinding, this);
    // onClick switches on these ids; the listeners are attached to views only in a pass that
    // carries bit 16.
    clickListenerE = new ClickHandler(this, 2);
    clickListenerD = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The mask is snapshotted and cleared in one locked step, so a concurrent setter's bit lands
    // either in this pass or in the next one and is never lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MediaEnhancementCardLayoutData product = this.product;
    Boolean expanded = this.expanded;
    Boolean selected = this.selected;
    // Mask 17 means the item changed or a full refresh is due. For example, setItem alone gives 1,
    // and 1 & 17 = 1, so text, gravity and size are recomputed.
    long dirtyFlags2 = dirtyFlags & 17;
    float fontSize = 0.0f;
    int gravity = 0;
    String category = null;
    String categoryView = null;
    boolean hasCategory = false;
    if (dirtyFlags2 != 0) {
      Resources res = getRoot().getContext().getResources();
      ContentCardER contentCardData = null;
      DisplayTextStyle style = null;
      if (product != null) {
        category = product.gaCategory;
        categoryView = product.type;
        contentCardData = product.contentCardER;
        style = product.displayType;
      }
      // A null item leaves type null, so hasCategory is false and the pass records bit 32 instead
      // of 64.
      hasCategory = categoryView != null;
      if (dirtyFlags2 != 0) {
        dirtyFlags = hasCategory ? dirtyFlags | 64 : dirtyFlags | 32;
      }
      HorizontalAlignment alignment = null;
      int size = 0;
      if (contentCardData != null) {
        alignment = contentCardData.alignment;
      }
      if (style != null) {
        size = style.getTextSize();
      }
      gravity = alignment != null ? alignment.getGravity() : 0;
      // A missing style or a zero size id leaves fontSize at 0 rather than resolving a resource.
      if (res != null && size != 0) {
        fontSize = res.getDimension(size);
      }
    }
    boolean visible = false;
    // Mask 18 means expanded changed or a full refresh; a null expanded unboxes to false and hides
    // countView.
    if ((dirtyFlags & 18) != 0) {
      visible = ViewDataBinding.safeUnbox(expanded);
    }
    float margin = 0.0f;
    // Mask 24 means selected changed or a full refresh. Selected uses xm_spacing as the horizontal
    // margin, otherwise m_spacing; null counts as unselected.
    long dirtyFlags3 = dirtyFlags & 24;
    if (dirtyFlags3 != 0) {
      boolean isSelected = ViewDataBinding.safeUnbox(selected);
      if (dirtyFlags3 != 0) {
        dirtyFlags |= isSelected ? 256 : 128;
      }
      Resources res = null;
      int resId = 0;
      if (isSelected) {
        res = container.getResources();
        resId = R.dimen.xm_spacing;
      } else {
        res = container.getResources();
        resId = R.dimen.m_spacing;
      }
      margin = res.getDimension(resId);
    }
    boolean categoryVisible = false;
    // The name view shows only when the item has a non-empty type. Bit 64 is set only when the
    // item block ran and found a type.
    categoryVisible = (dirtyFlags & 64) != 0 ? true ^ TextUtils.isEmpty(categoryView) : false;
    if ((dirtyFlags & 17) == 0 || !hasCategory) {
      categoryVisible = false;
    }
    if ((dirtyFlags & 17) != 0) {
      TextViewBindingAdapter.setText(nameView, categoryView);
      nameView.setGravity(gravity);
      // Unit 0 is pixels, which matches getDimension, since it returns a pixel value.
      nameView.setTextSize(0, fontSize);
      ViewBindingsKt.animateVisibility(nameView, categoryVisible, null, null);
      TextViewBindingAdapter.setText(countView, category);
    }
    if ((dirtyFlags & 16) != 0) {
      container.setOnClickListener(clickListenerD);
      countView.setOnClickListener(clickListenerE);
    }
    if ((dirtyFlags & 24) != 0) {
      ViewBindingsKt.setHorizontalMargins(container, margin);
    }
    if ((dirtyFlags & 18) != 0) {
      ViewBindingsKt.animateVisibility(countView, visible, null, null);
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
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * For example, setSelected(true) on a clean binding leaves only bit 8. Then 8 & 24 is non-zero
   * and the other masks give 0, so only the margin is reapplied.
   */
  @Override
  public final void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      dirtyFlags |= 8;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public final void setExpanded(Boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(101);
    requestRebind();
  }

  @Override
  public final void setItem(MediaEnhancementCardLayoutData item) {
    this.product = item;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public final void setStatus(ProductListViewModel2 status) {
    // Bit 4 matches none of the masks in executeBindings, so a new status changes no view; the
    // status is only read when a click arrives.
    this.stock = status;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final void onClick(View v, int clickId) {
    // Both ids behave the same: when status and item are both set, the item's destination is
    // passed to onCmsContentClick; otherwise the click does nothing.
    switch (clickId) {
      case 1: {
        MediaEnhancementCardLayoutData product = this.product;
        ProductListViewModel2 stock = this.stock;
        if (stock != null) {
          boolean bindingNonNull = product != null;
          if (bindingNonNull) {
            stock.onCmsContentClick(product.destination);
            return;
          }
        }
        return;
      }
      case 2: {
        MediaEnhancementCardLayoutData product = this.product;
        ProductListViewModel2 stock = this.stock;
        if (stock != null) {
          boolean bindingNonNull = product != null;
          if (bindingNonNull) {
            stock.onCmsContentClick(product.destination);
            return;
          }
        }
        return;
      }
      default: {
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (83 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (101 == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (103 == variableId) {
      setItem((MediaEnhancementCardLayoutData) variable);
    }
    else if (207 == variableId) {
      setStatus((ProductListViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
