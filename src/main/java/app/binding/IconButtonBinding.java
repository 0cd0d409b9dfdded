/*
 * Binds an icon-and-caption item whose only changing part is its root click listener. The
 * constructor maps three views with no ID table, clears their tags, creates the click handler and
 * calls invalidateAll(), which sets bit 8. executeBindings() then sets the image, visibility and
 * caption from constants and attaches the listener. No setter exists, so later passes change views
 * only after another invalidateAll().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Icon with a caption. executeBindings() binds only fixed null and false values and attaches the root click
 * listener.
 */
public final class IconButtonBinding extends ImageBinding3 implements ClickHandler.Listener {
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView caption;
  // variables
  public final ClickHandler clickListener;

  public IconButtonBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // No ID table is passed, so each of the three views must carry a binding tag: slot 0 is the
    // root, 1 the image and 2 the caption.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    // initialize components
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.caption = (TextView) bindings[2];
    this.caption.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 9 covers bits 1 and 8. In this class only invalidateAll() sets a bit, and that bit is 8.
    long imageDirtyFlags = dirtyFlags & 9;
    // Trace: flags of 8 give 8 & 9 = 8, and safeUnbox of a null Integer gives 0, so resource id 0
    // is set on the image.
    int imageValueNullableResourceId = imageDirtyFlags != 0 ? ViewDataBinding.safeUnbox((Integer) null) : 0;
    if (imageDirtyFlags != 0) {
      this.image.setImageResource(imageValueNullableResourceId);
      ViewBindingsKt.animateVisibility(this.image, false, null, null);
      TextViewBindingAdapter.setText(this.caption, null);
    }
    if ((dirtyFlags & 8) != 0) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the starting -1, leaving only bit 8.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int level) {
    // No observable fields, so field changes are ignored.
    return false;
  }

  @Override
  public final void onClick(View view, int position) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; every call returns false.
    boolean variableSet = false;
    return variableSet;
  }
}
