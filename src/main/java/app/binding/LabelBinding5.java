/*
 * Binds a TextLayoutData to a single AppCompatTextView, which is the layout's root. The model's
 * children become the text, its textAlign becomes the gravity, and its color is used as a colour
 * resource for the text. Setting the view model ORs in 0x1 and invalidateAll sets 0x2;
 * executeBindings applies text, gravity and colour together whenever either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cms.layout.TextLayoutData;
import app.theme.color.HorizontalAlignment;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;

public final class LabelBinding5 extends TextBinding4 {
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;

  public LabelBinding5(@NonNull View view, DataBindingComponent bindingComponent) {
    // With one slot, bindings[0] is the root view itself, cast to the text view.
    super(bindingComponent, view
                , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public final void setViewModel(TextLayoutData ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 103 matches the id that setVariable routes to setViewModel.
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Named label after the layout variable; it is the view model set above.
    TextLayoutData label = this.viewModel;
    long labelFlags = dirtyFlags & 0x3L;
    int labelTextAlignGravity = 0;
    HorizontalAlignment labelTextAlign = null;
    String labelChildren;
    int labelTextColor;

    if (labelFlags != 0) {
        Integer labelColor;
        if (label != null) {
                // read label.children
                labelChildren = label.children;
                // read label.textAlign
                labelTextAlign = label.textAlign;
                // read label.color
                labelColor = label.color;
        }
        else {
                // With no model the text is cleared, and because labelColor is null, the current
                // text colour is kept.
                labelChildren = null;
                labelColor = null;
        }
        if (labelTextAlign != null) {
            // A null alignment leaves gravity 0, which TextView completes to top and start.
            labelTextAlignGravity = labelTextAlign.getGravity();
        }
        if (labelColor != null) {
            int labelColorUnboxed = ViewDataBinding.safeUnbox(labelColor);
            // color holds a colour resource id, which is resolved here against the root's context
            // into an ARGB value.
            labelTextColor = ContextCompat.getColor(getRoot().getContext(), labelColorUnboxed);
        }
        else {
            // Without a colour resource the current text colour is kept.
            labelTextColor = this.textView.getCurrentTextColor();
        }
    }
    else {
        labelChildren = null;
        // Never applied, because the write below uses the same mask.
        labelTextColor = 0;
    }
    if (labelFlags != 0) {
        TextViewBindingAdapter.setText(this.textView, labelChildren);
        this.textView.setGravity(labelTextAlignGravity);
        // Text, gravity and colour are written together, so a model change never leaves one of
        // them stale.
        this.textView.setTextColor(labelTextColor);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (103 == variableId) {
      setViewModel((TextLayoutData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
