/*
 * Binds a tappable label whose click makes the HomeViewModel2 held as viewModel emit
 * SharedHolder.INSTANCE on its moveNextSubject. The listener is an OnClickCallback wired back to
 * this binding's onClick. It is attached once, on the everything bit 0x2, and reads viewModel only
 * when a click happens, so a later setViewModel takes effect without reattaching it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.config.SharedHolder;
import app.home.HomeViewModel2;
import app.listener.OnClickCallback;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class GendersBinding extends GendersBindingBase implements OnClickCallback.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  public final OnClickCallback mboundView1;

  static {
    // Slots 2 and 3 are the genders container and the divider, found by id; slot 1, the label,
    // comes from its tag.
    sViewsWithIds.put(R.id.gendersContainer, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  public GendersBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed on here
  private GendersBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]
                , (LinearLayout) bindings[2]
        );
    this.label.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Source id 1 is handed back to onClick, which ignores it; the callback is built before
    // invalidateAll so it exists when the first pass attaches it.
    mboundView1 = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(HomeViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so a new view model changes nothing on screen;
      // the view model is read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        // Only the invalidate bit attaches the listener.
        this.label.setOnClickListener(mboundView1);
    }
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    HomeViewModel2 viewModel = this.viewModel;
    // With no view model set, the click is dropped.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.moveNextSubject.onNext(SharedHolder.INSTANCE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (207 == variableId) {
      setViewModel((HomeViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
