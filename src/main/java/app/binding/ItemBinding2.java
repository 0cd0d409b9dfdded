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
 * Row with an image and two texts. executeBindings() sets both texts to null, loads a null image and attaches
 * the root click listener.
 */
public final class ItemBinding2 extends ImageTextBinding3 implements ClickHandler.Listener {
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // variables
  public final ClickHandler clickListener;

  public ItemBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    // Four slots, 0 to 3, all bound views. No id-only views, hence null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This superclass constructor takes the root first and the binding component last.
    super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], bindingComponent);
    // initialize components
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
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
    // Mask 9 includes bit 8 from invalidateAll(), so the first pass also loads the image and sets the texts.
    if ((dirtyFlags & 9) != 0) {
      ViewBindingsKt.loadImage(this.image, null, false, null, false, false, null);
      TextViewBindingAdapter.setText(this.subtitle, null);
      TextViewBindingAdapter.setText(this.title, null);
    }
    if ((dirtyFlags & 8) != 0) {
      // Only invalidateAll() sets bit 8, so the listener is attached once per invalidateAll() call.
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int level) {
    return false;
  }

  @Override
  public final void onClick(View view, int position) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
