/*
 * Binds a coordinator screen to a StartupViewModel. The screen holds an app bar, a toolbar, a
 * progress include and a second include. setModel, or a change in the model's loadingState
 * observable, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes those
 * bits and pushes the loading flag into progressBinding and the model into toolbarHost. After that
 * it runs both child bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.my.catalogue.R;

import app.viewmodel.BaseViewModel.LoadingCounter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import session.startup.StartupViewModel;
import androidx.databinding.ViewDataBinding;

public final class AppBarBinding2 extends ToolbarBinding7 {
  /**
   * There are six view slots. The view_withdrawal_from_app_membership include inside slot 0 lands
   * in slot 3, and the view_progressbar include inside slot 1 lands in slot 2. These are the slots
   * the constructor reads the child bindings from.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0,
        new String[] {"view_withdrawal_from_app_membership"},
        new int[] {3},
        new int[] {R.layout.view_withdrawal_from_app_membership});
    sIncludes.setIncludes(1,
        new String[] {"view_progressbar"},
        new int[] {2},
        new int[] {R.layout.view_progressbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  // views
  public final ToggleFlagBinding progressBinding;

  /**
   * Bit 1 is a loadingState change, bit 2 a toolbarHost change, bit 4 a new model and bit 8 a full
   * pass. Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it
   * with 8.
   */
  public long dirtyFlags = -1;

  public AppBarBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AppBarBinding2(@NonNull View root, DataBindingComponent bindingComponent, Object[] objects) {
    super(bindingComponent, root, (Toolbar) objects[5], (ButtonRowBinding) objects[3]);
    final AppBarLayout appBar = (AppBarLayout) objects[4];
    final Toolbar toolbar = (Toolbar) objects[5];
    final CoordinatorLayout container = (CoordinatorLayout) objects[0];
    final FrameLayout progress = (FrameLayout) objects[1];
    container.setTag(null);
    progress.setTag(null);
    this.progressBinding = (ToggleFlagBinding) objects[2];
    if(this.progressBinding != null) {
      setContainedBinding(this.progressBinding);
    }
    if(this.toolbarHost != null) {
      setContainedBinding(this.toolbarHost);
    }
    root.setTag(R.id.dataBinding, this);
    // A full pass at the start makes the first frame show the current model and loading state.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if(progressBinding.hasPendingBindings()) {
      return true;
    }
    if(toolbarHost.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits fold into bit 8, which both masks in
        // executeBindings accept.
        dirtyFlags = 8;
    }
    progressBinding.invalidateAll();
    toolbarHost.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    // Slot 0 is the loadingState observable registered in executeBindings. Returning true makes
    // the base class schedule a rebind.
    switch(localFieldId) {
        case 0 :
            return onChangeModel((LoadingCounter) localFieldObject, fieldId);
        case 1 :
            return onChangeToolbarHost((ToggleFlagBinding) localFieldObject, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(LoadingCounter modelObj, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeToolbarHost(ToggleFlagBinding toolbarHostObj, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setModel(StartupViewModel model) {
    this.model = model;
    synchronized(this) {
        dirtyFlags |= 4L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The bits are copied and cleared under the lock, so a setter called during this pass keeps
    // its bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    StartupViewModel model = this.model;
    boolean modelLoadingStateValue = false;
    ObservableBoolean modelLoadingState = null;

    // Mask 13 is bits 1, 4 and 8. Example: a loadingState change sets only bit 1, so 1 & 13 is
    // nonzero and the progress flag updates, but 1 & 12 is zero and setItem is skipped.
    if ((dirtyFlags & 13) != 0) {
        if (model != null) {
                // read model.loadingState
            modelLoadingState = model.loadingState;
        }

        // Points the slot-0 listener at the current observable so later changes come back through
        // onFieldChange. With a null model the flag stays false.
        updateRegistration(0, modelLoadingState);

        if (modelLoadingState != null) {
                // read model.loadingState.value
            modelLoadingStateValue = modelLoadingState.get();
        }
    }
    if ((dirtyFlags & 13) != 0) {
        this.progressBinding.setFlag(modelLoadingStateValue);
    }
    if ((dirtyFlags & 12) != 0) {
        // Only a new model or a full pass (bits 4 and 8) hands the model to toolbarHost.
        this.toolbarHost.setItem(model);
    }
    executeBindingsOn(this.progressBinding);
    executeBindingsOn(this.toolbarHost);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 211 is the same id that setModel reports through notifyPropertyChanged; any other id returns
    // false.
    if (211 == variableId) {
      setModel((StartupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /** Inflates fragment_withdrawal_from_app_membership through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static AppBarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<AppBarBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_withdrawal_from_app_membership, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static AppBarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

  /** The withdrawal screen takes the toolbar under this name. */
  public androidx.appcompat.widget.Toolbar getToolbar() {
    return toolbarView;
  }
}
