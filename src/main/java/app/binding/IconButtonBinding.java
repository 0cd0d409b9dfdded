package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;

/**
 * Icon with a caption. C() binds only fixed null and false values and attaches the root click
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

  public IconButtonBinding(@NonNull View root, h1.f_2 bindingComponent) {
    // null means no id-only views. Slots 0 to 2 are all bound views.
    this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 3, null, null));
  }
  private IconButtonBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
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
    Z();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 9 covers bits 1 and 8. In this class only Z() sets a bit, and that bit is 8.
    long imageDirtyFlags = dirtyFlags & 9;
    // The resource id is resolved only when the image block will run. Otherwise the 0 is never
    // used.
    int imageValueNullableResourceId = imageDirtyFlags != 0 ? h1.v_2.h0(null) : 0;
    if (imageDirtyFlags != 0) {
      this.image.setImageResource(imageValueNullableResourceId);
      ViewBindingsKt.animateVisibility(this.image, false, null, null);
      i1.i_2.c(this.caption, null);
    }
    if ((dirtyFlags & 8) != 0) {
      // The listener sits on the whole root layout rather than on the image.
      this.rootLayout.setOnClickListener(this.clickListener);
    }
  }
  @Override
  public final boolean X() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void Z() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    f0();
  }

  @Override
  public final boolean d0(Object localFieldObject, int fieldId, int level) {
    return false;
  }

  @Override
  public final void onClick(View view, int position) {
  }
}
