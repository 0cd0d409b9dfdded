/*
 * Binds a subtitle string to a text view inside a list layout and hides the view when the string
 * is empty. setText stores the string, sets bit 1 and requests a rebind. executeBindings then
 * writes the text and its visibility whenever bit 1 or the full-pass bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionBinding4 extends ImageListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // imgLineBar and sections are found by id into slots 2 and 3; slots 0 and 1, the LinearLayout
    // and the text view, are found by tag.
    sViewsWithIds.put(R.id.imgLineBar, 2);
    sViewsWithIds.put(R.id.sections, 3);
  }

  public long dirtyFlags = -1;

  public SectionBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SectionBinding4(@NonNull View root, DataBindingComponent bindingComponent, Object[] objects) {
    super(bindingComponent, root, (ImageView) objects[2], (RecyclerView) objects[3], (LinearLayout) objects[0], (AppCompatTextView) objects[1]);
    this.listLayout.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks a full pass and setText adds bit 1; mask 3 in executeBindings accepts
        // either.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    // 198 is the same id that setVariable accepts for setText.
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String text = this.text;
    boolean textIsEmpty = false;
    int viewVISIBLEViewGONE = 0;

    // Example: setText("") makes textIsEmpty true and the view GONE. setText(null) leaves
    // textIsEmpty false, so the view stays VISIBLE with no text.
    if ((dirtyFlags & 3) != 0) {
            // read text != null ? text.isEmpty() : false
        textIsEmpty = (text != null) ? (text.isEmpty()) : (false);
        if((dirtyFlags & 3) != 0) {
            if(textIsEmpty) {
                    dirtyFlags |= 8L;
            }
            else {
                    dirtyFlags |= 4L;
            }
        }

            // an empty subtitle is hidden
        viewVISIBLEViewGONE = (textIsEmpty) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 3) != 0) {
        // Text and visibility are applied together, so both come from the same snapshot of text.
        TextViewBindingAdapter.setText(this.subtitleView, text);
        this.subtitleView.setVisibility(viewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (198 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
