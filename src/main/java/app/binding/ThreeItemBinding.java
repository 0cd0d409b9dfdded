package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an option row of an image, a text and a LinearLayout to one Boolean selected value.
 * setSelected() stores the value, raises 0x1 and requests a rebind, and invalidateAll() raises
 * 0x2. executeBindings() takes and clears the flags under the lock and, when either bit is set,
 * applies the image visibility, text top margin, text color and container margin together.
 */
public final class ThreeItemBinding extends OptionBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // textView3 is mapped to slot 3 by id; slots 0 to 2 are cast to the bound views below.
    sViewsWithIds.put(R.id.textView3, 3);
  }

  public long mDirtyFlags = -1L;

  public ThreeItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ThreeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (LinearLayout) bindings[0]);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.containerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean selected = this.selected;
    // 0x3 covers 0x1 from setSelected and 0x2 from invalidateAll().
    long selectedFlags = dirtyFlags & 0x3L;
    // Starts at 0, which is View.VISIBLE, and becomes GONE only when unselected.
    int imageVisibility = 0;
    float textTopMargin;
    int textColor;
    float containerMargin;
    if (selectedFlags != 0L) {
      // A null value unboxes to false, so it is treated as unselected.
      boolean isSelected = ViewDataBinding.safeUnbox(selected);
      if (selectedFlags != 0L) {
        long flags;
        long extraFlags;
        if (isSelected) {
          // The bits added here lie outside the 0x3 mask, so they change no later test.
          flags = dirtyFlags | 0x8L | 0x20L | 0x80L;
          extraFlags = 0x200L;
        } else {
          flags = dirtyFlags | 0x4L | 0x10L | 0x40L;
          extraFlags = 0x100L;
        }
        dirtyFlags = flags | extraFlags;
      }
      // Selected true gives an s_spacing top margin, text_hint color, an xl_spacing container
      // margin and a visible image; false or null gives m_spacing, primary_black, m_spacing and
      // GONE.
      Resources resources = this.textView.getResources();
      textTopMargin = isSelected ? resources.getDimension(R.dimen.s_spacing)
          : resources.getDimension(R.dimen.m_spacing);
      textColor = ViewDataBinding.getColorFromResource(this.textView, isSelected ? R.color.text_hint : R.color.primary_black);
      containerMargin = isSelected ? this.containerLayout.getResources().getDimension(R.dimen.xl_spacing)
          : this.containerLayout.getResources().getDimension(R.dimen.m_spacing);
      if (!isSelected) {
        imageVisibility = View.GONE;
      }
    } else {
      textTopMargin = 0.0F;
      textColor = 0;
      containerMargin = 0.0F;
    }
    // All four updates share one mask, so they always change together.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.imageView.setVisibility(imageVisibility);
      ViewBindingsKt.setTopMargin(this.textView, textTopMargin);
      this.textView.setTextColor(textColor);
      ViewBindingsKt.setHorizontalMargins(this.containerLayout, containerMargin);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 alone makes the next pass reapply everything from the current selected value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
    return false;
  }

  @Override
  public final void setSelected(Boolean selected) {
    // The field is set before the flag is raised, so the next executeBindings() reads the new value.
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 95 is also the id that setVariable routes to this setter.
    notifyPropertyChanged(95);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (95 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      // Any other id is declined with false.
      variableSet = false;
    }
    return variableSet;
  }
}
