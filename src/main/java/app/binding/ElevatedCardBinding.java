package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;

/**
 * Dirty bits: 1 is the elevation flag, which setChecked writes, and 2 is full invalidation; 4 and
 * 8 only record the branch.
 */
public final class ElevatedCardBinding extends ThreeImageBinding2 {
  @NonNull
  public final ConstraintLayout container;

  public long mDirtyFlags = -1L;

  public ElevatedCardBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ElevatedCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.thirdImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    Boolean isElevated = checked;
    float isElevatedViewContainerResourcesGetDimensionIsElevatedContainerResourcesR0 = 0f;

    boolean isElevatedBoolean = false;
    if ((flags & 3) != 0) {
      // A null flag unboxes to false, which picks the no_space dimension.
      isElevatedBoolean = safeUnbox(isElevated);
      if ((flags & 3) != 0) {
        if (isElevatedBoolean) {
          flags |= 8;
        } else {
          flags |= 4;
        }
      }
      isElevatedViewContainerResourcesGetDimensionIsElevatedContainerResourcesR0 = isElevatedBoolean ? container.getResources().getDimension(R.dimen.cell_two_icon_placeholder_elevation) : container.getResources().getDimension(R.dimen.no_space);
    }
    // Attach listeners are added only on full invalidation, once per invalidateAll, not on each
    // flag change.
    if ((flags & 2) != 0) {
      ViewBindingsKt.addAttachListener(this.firstImage);
      ViewBindingsKt.addAttachListener(this.secondImage);
      ViewBindingsKt.addAttachListener(this.thirdImage);
    }
    if ((flags & 3) != 0) {
      // setElevation exists only from API 21. On older devices the elevation is left unset.
      if (getBuildSdkInt() >= 21) {

        this.container.setElevation(isElevatedViewContainerResourcesGetDimensionIsElevatedContainerResourcesR0);
      }
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public final void setChecked(Boolean checked) {
    this.checked = checked;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(203);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (203 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
