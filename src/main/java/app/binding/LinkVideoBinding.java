/*
 * Concrete binding for a layout with an image, a link widget and a media player. It looks up these
 * views through mapBindings, clears their binding tags and keeps two variables that are only
 * stored and returned. executeBindings does nothing but clear the content descriptions of the
 * image and player after a full invalidation. It does nothing more because the setters never mark
 * a dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.cms.layout.PropertyHolder;
import app.search3.ProductListViewModel;
import com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinkVideoBinding extends VideoLinkBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    // Maps the view with this id to slot 3 of the four-slot array that mapBindings fills; slots 0
    // to 2 come from tagged views.
    sparseIntArray.put(R.id.linkLayoutView, 3);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
   */
  public long dirtyFlags = -1L;

  private PropertyHolder mPropertyHolder;

  private ProductListViewModel mViewModel;

  public LinkVideoBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }

  private LinkVideoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[2], (LinkERWidget) bindings[3],
        (PlayerView) bindings[1]);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.playerView.setTag(null);
    // Tagging the root with this binding lets the binding be found again from the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setPropertyHolder(PropertyHolder propertyHolder) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, and
    // executeBindings never reads it.
    this.mPropertyHolder = propertyHolder;

  }

  @Override
  public final void setViewModel(ProductListViewModel productListViewModel) {
    this.mViewModel = productListViewModel;

  }

  @Override
  public final PropertyHolder getPropertyHolder() {
    return mPropertyHolder;
  }

  @Override
  public final ProductListViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Mask 12 matches the 8 that invalidateAll writes; the SDK check limits setContentDescription
    // to API level 4 and up, where it exists.
    if ((dirty & 12L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.imageView.setContentDescription(null);
      this.playerView.setContentDescription(null);
    }
  }

  /**
   * Both values are set through their setters only; no variable id reaches them.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
