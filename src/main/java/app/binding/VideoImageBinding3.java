/*
 * Binds image-plus-text layout data: setData supplies the title and description for two text
 * views, and setLoading switches the root's top and bottom margins between two dimension
 * resources. Each setter ORs its own bit into dirtyFlags and requests a rebind; executeBindings
 * snapshots and clears the bits, then updates only the views whose input bit, or the full-rebind
 * bit 0x4, is set. No observable fields are registered, so only setData and setLoading trigger
 * updates.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ImagePlusTextLayoutData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VideoImageBinding3 extends VideoWidgetBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The video widget is found by id rather than a binding tag, so it is mapped to slot 3 here;
    // slots 1 and 2 come from tags.
    viewIds.put(R.id.image_video_widget, 3);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoImageBinding3(@NonNull View root, DataBindingComponent bindingComponent) {
    // Four slots: the root at 0, the two text views and the video widget.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Takes the views mapped once by the public constructor.
  private VideoImageBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 becomes titleText, slot 3 the video widget and slot 1 captionText.
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (VideoImageERWidget) bindings[3],
        (AppCompatTextView) bindings[1]);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.captionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit; 0x1 is data and 0x2 loading.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int status) {
    return false;
  }

  @Override
  public final void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(172);
    requestRebind();
  }

  @Override
  public final void setData(ImagePlusTextLayoutData Data) {
    this.mData = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ImagePlusTextLayoutData data = this.mData;
    boolean loading = this.mLoading;
    String dataTitle;
    String dataDescription;

    // 0x5 is the data bit or the full bit; a null data clears both texts.
    if ((dirtyFlags & 0x5L) != 0 && data != null) {
      dataTitle = data.title;
      dataDescription = data.description;
    } else {
      dataTitle = null;
      dataDescription = null;
    }
    // 0x6 is the loading bit or the full bit; only then is the margin recomputed.
    long marginDirty = dirtyFlags & 0x6L;
    float margin;
    if (marginDirty != 0) {
      if (marginDirty != 0) {
        dirtyFlags |= loading ? 0x10L : 0x8L;
      }
      Resources resources;
      int dimenId;
      // Example: loading true reads xs_spacing, false reads no_spacer, each as a pixel float from
      // the root's resources.
      if (loading) {
        resources = this.rootLayout.getResources();
        dimenId = R.dimen.xs_spacing;
      } else {
        resources = this.rootLayout.getResources();
        dimenId = R.dimen.no_spacer;
      }
      margin = resources.getDimension(dimenId);
    } else {
      margin = 0f;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The description is written to titleText and the title to captionText.
      TextViewBindingAdapter.setText(this.titleText, dataDescription);
      TextViewBindingAdapter.setText(this.captionText, dataTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The same value goes to both the top and bottom margin of the root.
      ViewBindingsKt.setTopMargin(this.rootLayout, margin);
      ViewBindingsKt.setBottomMargin(this.rootLayout, margin);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 172 and 103 match the ids the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (172 == variableId) {
      setLoading((boolean) variable);
    }
    else if (103 == variableId) {
      setData((ImagePlusTextLayoutData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
