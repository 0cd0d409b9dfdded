/*
 * Binds a single label to a selected ParentItem and a Boolean enabled value. Each setter stores
 * its field, raises its bit (0x1 for the item, 0x2 for enabled), notifies its id and requests a
 * rebind, and invalidateAll() raises 0x4. executeBindings() then sets the text when 0x1 or 0x4 is
 * set, and the background and typeface when 0x2 or 0x4 is set.
 */
package app.binding;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import category2.CategoryBusinessModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBinding2 extends ToggleBinding2 {
  public long mDirtyFlags = -1L;

  public TitleBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.label.setTag(null);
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
    CategoryBusinessModel.ParentItem selectedItem = this.selectedItem;
    Boolean enabled = this.enabled;
    Typeface typeface = null;
    // A null item, or a pass without 0x1 or 0x4, gives a null name.
    String selectedItemName = (dirtyFlags & 0x5L) != 0L && selectedItem != null ? selectedItem.getName() : null;
    long enabledFlags = dirtyFlags & 0x6L;
    int backgroundColor;
    if (enabledFlags != 0L) {
      // 1 selects a bold typeface, 0 the normal one
      int typefaceStyle = ViewDataBinding.safeUnbox(enabled) ? 1 : 0;
      if (enabledFlags != 0L) {
        long flags;
        long extraFlags;
        // The added bits fall outside the 0x5 and 0x6 masks, so no later test changes.
        if (typefaceStyle != 0) {
          flags = dirtyFlags | 0x10L;
          extraFlags = 0x40L;
        } else {
          flags = dirtyFlags | 0x8L;
          extraFlags = 0x20L;
        }
        dirtyFlags = flags | extraFlags;
      }
      // Enabled true gives a tertiary_gray_050 background and a bold face; false or null gives
      // primary_white and the normal style.
      backgroundColor = ViewDataBinding.getColorFromResource(this.label,
          typefaceStyle != 0 ? R.color.tertiary_gray_050 : R.color.primary_white);
      typeface = Typeface.defaultFromStyle(typefaceStyle);
    } else {
      backgroundColor = 0;
    }
    // Trace: setEnabled(true) alone gives 0x2, which passes the 0x6 test but not 0x5, so the text
    // is left as it was.
    if ((0x6L & dirtyFlags) != 0L) {
      this.label.setBackground(new ColorDrawable(backgroundColor));
      this.label.setTypeface(typeface);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewBindingAdapter.setText(this.label, selectedItemName);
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
      // 0x4 is in both masks, so a full rebind updates the text, background and typeface.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
    return false;
  }

  @Override
  public final void setSelectedItem(CategoryBusinessModel.ParentItem selectedItem) {
    // The field is set before the flag is raised, so the next executeBindings() reads the new item.
    this.selectedItem = selectedItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 18 matches the id that setVariable routes to this setter.
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final void setEnabled(Boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(162);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 18 and 162 route to the two setters; other ids return false.
    if (18 == variableId) {
      setSelectedItem((CategoryBusinessModel.ParentItem) variable);
    }
    else if (162 == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
