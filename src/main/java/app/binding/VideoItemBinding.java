/*
 * Binds a media tile whose container click hands the current product to the GenderViewModel's
 * onContentClicked, and whose featured flag switches between a cover image and a video widget.
 * Only featured feeds executeBindings. Product and media are read when a click happens, so setting
 * them marks the binding dirty without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listener.OnClickListener;
import com.appsflyer.R;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import category.GenderViewModel;
import app.cms.layout.PropertyHolder;

public final class VideoItemBinding extends VideoTileBinding implements OnClickListener.Listener {
  /**
   * The title view has an id but no expression, so this table maps it to slot 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
  }

  public final OnClickListener mCallback60;

  /**
   * Bits are 1 media, 2 product, 4 featured and 8 full invalidation; 16 to 128 record the featured
   * branch inside executeBindings.
   */
  public long mDirtyFlags = -1L;

  public VideoItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private VideoItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2],
        (VideoImageERWidget) bindings[1], (TextView) bindings[3]);
    this.container.setTag(null);
    this.coverImage.setTag(null);
    this.videoWidget.setTag(null);
    root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
    // Source id 1 is passed back to onClick on each click.
    this.mCallback60 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int i1) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags = 0;
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean featured = this.featured;
    int featuredViewCoverImageInt0 = 0;
    int featuredViewVideoWidgetInt8Int0 = 0;

    boolean featuredBoolean = false;
    if ((flags & 12) != 0) {
      // safeUnbox turns a null featured into false, so an unset flag behaves as not featured.
      featuredBoolean = safeUnbox(featured);
      if ((flags & 12) != 0) {
        if (featuredBoolean) {
          flags |= 32;
          flags |= 128;
        } else {
          flags |= 16;
          flags |= 64;
        }
      }
      // These are View visibility values. Featured gives the cover 0 (VISIBLE) and the video 8
      // (GONE); not featured gives the cover 4 (INVISIBLE), which keeps its space, and the video
      // 0.
      featuredViewCoverImageInt0 = featuredBoolean ? 0 : 4;
      featuredViewVideoWidgetInt8Int0 = featuredBoolean ? 8 : 0;
    }
    if ((flags & 8) != 0) {
      // Attached only on full invalidation because the callback is final and reads media and
      // product at click time.
      this.container.setOnClickListener(mCallback60);
    }
    if ((flags & 12) != 0) {
      this.coverImage.setVisibility(featuredViewCoverImageInt0);
      this.videoWidget.setVisibility(featuredViewVideoWidgetInt8Int0);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 alone satisfies both the listener mask and the visibility mask 12.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void setProduct(PropertyHolder product) {
    this.product = product;
    synchronized (this) {
      // Bits 2 and 1 are in no executeBindings mask, so setProduct and setMedia only schedule a
      // pass that changes no view; onClick reads the new value directly.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void setMedia(GenderViewModel media) {
    this.media = media;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(211);
    requestRebind();
  }

  @Override
  public final void setFeatured(Boolean featured) {
    this.featured = featured;
    synchronized (this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(81);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // sourceId is ignored because there is only one callback. With media null the click does
    // nothing, while a null product is still passed on.
    GenderViewModel media = this.media;
    PropertyHolder product = this.product;
    boolean mediaJavaLangObjectNull = false;

    mediaJavaLangObjectNull = (media) != (null);
    if (mediaJavaLangObjectNull) {
      media.onContentClicked(product);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each variable id matches the one its setter notifies; unmatched ids return false.
    if (36 == variableId) {
      setProduct((PropertyHolder) variable);
    }
    else if (211 == variableId) {
      setMedia((GenderViewModel) variable);
    }
    else if (81 == variableId) {
      setFeatured((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
