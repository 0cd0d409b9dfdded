/*
 * Binds a banner layout of an image and a video player with no bound variables, so every input is
 * a null constant. invalidateAll() sets 0x40 and requests a rebind. executeBindings() takes and
 * clears the flags under the lock, then applies the margins, the enabled state with the click
 * handler, the image load and the player description, each behind a mask that contains 0x40.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class HomeBannerBinding extends VideoPlayerBinding2 implements ClickHandler.Listener {
  /**
   * Starts with every bit set. The constructor's invalidateAll() call replaces it with 0x40.
   */
  public long mDirtyFlags = -1L;

  public final ClickHandler mCallback2;

  public HomeBannerBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // mapBindings collects the root's three views into an array indexed 0 to 2, which the private
    // constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (PlayerView) bindings[1]);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.playerView.setTag(null);
    // Registers this binding on the root view under the dataBinding id.
    root.setTag(R.id.dataBinding, this);
    // Built with this binding and source id 1; onClick below has an empty body.
    this.mCallback2 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x42 means the margin is recomputed when 0x40, set by invalidateAll(), or 0x02 is dirty.
    long marginFlags = dirtyFlags & 0x42L;
    float margin;
    if (marginFlags != 0L) {
      // safeUnbox of a null Boolean is false, so the no-margin dimension is always chosen.
      boolean hasMargin = ViewDataBinding.safeUnbox((Boolean) null);
      if (marginFlags != 0L) {
        // The 0x100 or 0x80 bit lies outside every mask tested later, so it changes no branch.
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
      // The null unboxes to false and is negated, so the image is set enabled and clickable.
      enabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
    } else {
      enabled = false;
    }
    long descriptionFlags = 0x60L & dirtyFlags;
    if ((0x42L & dirtyFlags) != 0L) {
      ViewBindingsKt.setHorizontalMargins(this.imageView, margin);
    }
    if (enabledFlags != 0L) {
      this.imageView.setEnabled(enabled);
      ViewBindingAdapter.setOnClick(this.imageView, mCallback2, enabled);
    }
    if ((dirtyFlags & 0x41L) != 0L) {
      ViewBindingsKt.loadImage(this.imageView, null, false, null, false, true, null);
    }
    // Trace after invalidateAll(): 0x40 & 0x60 is 0x40, so the player description is set to null
    // whenever the build SDK is 4 or above.
    if (descriptionFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.playerView.setContentDescription(null);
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
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
