package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.binding2.ViewBindingsKt;
import listener.ClickHandler;
import com.dorritor.my.catalogue.R;

/**
 * Banner with an image and a player view. Clicks go to mCallback2.
 */
public final class HomeBannerBinding extends VideoPlayerBinding2 implements ClickHandler.Listener {
  /**
   * Starts with every bit set. The constructor's Z() call replaces it with 0x40.
   */
  public long mDirtyFlags = -1L;

  public final ClickHandler mCallback2;

  public HomeBannerBinding(@NonNull View root, h1.f_2 bindingComponent) {
    // The constructor below reads indices 0 to 2: 0 is the root layout, 1 the player and 2 the
    // image.
    this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 3, null, null));
  }

  private HomeBannerBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (PlayerView) bindings[1]);
    // Tags are cleared on each view before the binding itself is stored on the root under
    // R.id.dataBinding.
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.playerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback2 = new ClickHandler(this, 1);
    // Runs last so that every field, including mCallback2, exists before the flags are set.
    Z();
  }

  @Override
  public final void C() {
    long dirtyFlags;
    // The flags are read and cleared under the lock and applied outside it, so a bit flagged
    // meanwhile is kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x42 means the margin is recomputed when 0x40, set by Z(), or 0x02 is dirty.
    long marginFlags = dirtyFlags & 0x42L;
    float margin;
    if (marginFlags != 0L) {
      boolean hasMargin = h1.v_2.i0(null);
      if (marginFlags != 0L) {
        // Records which margin branch was taken: 256 for the horizontal margin, 128 for none.
        dirtyFlags |= hasMargin ? 256L : 128L;
      }
      margin = this.imageView.getResources()
          .getDimension(hasMargin ? R.dimen.home_banner_horizon_margin : R.dimen.home_banner_no_margin);
    } else {
      margin = 0.0F;
    }
    long enabledFlags = 0x50L & dirtyFlags;
    boolean enabled;
    if (enabledFlags != 0L) {
      enabled = h1.v_2.i0(!h1.v_2.i0(null));
    } else {
      enabled = false;
    }
    long descriptionFlags = 0x60L & dirtyFlags;
    if ((0x42L & dirtyFlags) != 0L) {
      ViewBindingsKt.setHorizontalMargins(this.imageView, margin);
    }
    if (enabledFlags != 0L) {
      this.imageView.setEnabled(enabled);
      i1.j_2.b(this.imageView, mCallback2, enabled);
    }
    if ((dirtyFlags & 0x41L) != 0L) {
      ViewBindingsKt.loadImage(this.imageView, null, false, null, false, true, null);
    }
    if (descriptionFlags != 0L && h1.v_2.v >= 4) {
      this.playerView.setContentDescription(null);
    }
  }

  @Override
  public final boolean X() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void Z() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    f0();
  }

  @Override
  public final void onCallbackClick(View view, int sourceId) {
  }

  @Override
  public final boolean d0(Object object, int fieldId, int localFieldId) {
    return false;
  }
}
