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
 * Row with an image and two texts. C() sets both texts to null, loads a null image and attaches
 * the root click listener.
 */
public final class ItemBinding2 extends ImageTextBinding3 implements ClickHandler.Listener {
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // variables
  public final ClickHandler clickListener;

  public ItemBinding2(@NonNull View root, h1.f_2 bindingComponent) {
    // Four slots, 0 to 3, all bound views. No id-only views, hence null.
    this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 4, null, null));
  }
  private ItemBinding2(h1.f_2 bindingComponent, View root, Object[] bindings) {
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
    Z();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 9 includes bit 8 from Z(), so the first pass also loads the image and sets the texts.
    if ((dirtyFlags & 9) != 0) {
      ViewBindingsKt.loadImage(this.image, null, false, null, false, false, null);
      i1.i_2.c(this.subtitle, null);
      i1.i_2.c(this.title, null);
    }
    if ((dirtyFlags & 8) != 0) {
      // Only Z() sets bit 8, so the listener is attached once per Z() call.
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
