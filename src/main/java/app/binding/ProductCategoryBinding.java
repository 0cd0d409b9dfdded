/*
 * Binds a category header with an accordion icon and a title. The constructor maps six slots
 * (root, title, icon and three layouts found through the static table) and invalidates with bit
 * 0x4. executeBindings always treats the group as collapsed: it loads the expand icon, applies a
 * normal typeface and clears the title text. No variables are accepted.
 */
package app.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductCategoryBinding extends ImageTextBinding5 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 3 to 5 of the six-slot bindings array and are found by id, while slots
    // 1 and 2 are tagged views cast to the title and the image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_group_Layout, 3);
    sViewsWithIds.put(R.id.items_layout, 4);
    sViewsWithIds.put(R.id.subCategoriesContainer, 5);
  }

  public ProductCategoryBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProductCategoryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[2],
        (TextView) bindings[1]);
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean expand = false;
    Typeface boldText = null;
    Drawable ic_accordion_24 = null;

    // Both masks include the 0x4 set by invalidateAll, so a full rebind refreshes the icon, the
    // typeface and the text.
    if ((dirtyFlags & 0x5L) != 0) {
        // the expanded state is not bound here, so it always unboxes to false
        expand = safeUnbox((Boolean) null);
        if ((dirtyFlags & 0x5L) != 0) {
            if (expand) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // With expand false, this picks the expand drawable and a normal style; expand true would
        // pick the collapse drawable and bold.
        ic_accordion_24 = AppCompatResources.getDrawable(this.imageView.getContext(), expand ? R.drawable.ic_accordion_collapse_24 : R.drawable.ic_accordion_expand_24);
        boldText = Typeface.defaultFromStyle(expand ? Typeface.BOLD : Typeface.NORMAL);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.imageView.setImageDrawable(ic_accordion_24);
        this.titleText.setTypeface(boldText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The title is set to null on each matching rebind, which leaves the view empty.
        TextViewBindingAdapter.setText(this.titleText, null);
    }
  }

  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false because this layout takes no variables.
    boolean variableSet = false;
    return variableSet;
  }
}
