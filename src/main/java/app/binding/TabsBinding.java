/*
 * Binds an onboarding pager that includes two button-part layouts as child bindings and passes the
 * current item to both. The constructor maps four slots with the include table, registers each
 * included binding as contained, tags the views, creates the page listener and calls
 * invalidateAll(), which also invalidates both children. executeBindings() hands the item to the
 * children when it changes or after invalidateAll(), attaches the page-selected listener after
 * invalidateAll(), and then runs the children's pending bindings. The binding counts as pending if
 * it or either child has pending bits.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding2.ViewBindingsKt;
import app.listener.OnboardingPageListener;
import com.dorritor.my.catalogue.R;
import onboarding.OnboardingViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabsBinding extends PagerBinding implements OnboardingPageListener.Owner {
  /**
   * Sized 4 to match the length of the bindings array passed to mapBindings().
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  static {
    String[] layoutNames = {"layout_onboard_old_button_part", "layout_onboard_new_button_part"};
    // Both layouts are included in the view at slot 0, and their bindings land in slots 2 and 3.
    sIncludes.setIncludes(0
        , layoutNames, new int[] {2, 3}, new int[] {R.layout.layout_onboard_old_button_part,
        R.layout.layout_onboard_new_button_part});
  }
  public long mDirtyFlags = -1L;
  // variables
  public final OnboardingPageListener pageListener;

  public TabsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TabsBinding2) bindings[3], (TabLayoutBinding) bindings[2], (ViewPager) bindings[1]);
    // initialize components
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // included bindings get this binding as their container
    ViewDataBinding messageBinding = this.rightPanel;
    if (messageBinding != null) {
      // A contained binding sends its rebind requests through this one, so the children update in
      // this binding's pass.
      setContainedBinding(messageBinding);
    }
    ViewDataBinding titleBinding = this.leftPanel;
    if (titleBinding != null) {
      setContainedBinding(titleBinding);
    }
    this.pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.pageListener = new OnboardingPageListener(this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingViewModel2 item = this.item;
    // Mask 12 covers bit 4 (item changed) and bit 8 (set by invalidateAll()).
    if ((dirtyFlags & 12) != 0) {
      this.rightPanel.setTabs(item);
      this.leftPanel.setTabState(item);
    }
    if ((dirtyFlags & 8) != 0) {
      ViewBindingsKt.setOnPageSelectedListener(this.pager, this.pageListener);
    }
    // The children run after their variables are set above, so a new item reaches their views in
    // this same pass.
    executeBindingsOn(this.leftPanel);
    executeBindingsOn(this.rightPanel);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked only when this binding has no bits; one true result is enough.
    if (leftPanel.hasPendingBindings()) {
      return true;
    }
    if (rightPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    // Both included bindings get invalidateAll() before requestRebind() runs here.
    leftPanel.invalidateAll();
    rightPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int level) {
    boolean changed = false;
    switch(fieldId) {
      case 0: {
        TabsBinding2 messageBinding = (TabsBinding2) localFieldObject;
        // Only level 0 marks this binding dirty. Bits 1 and 2 appear in no mask in executeBindings(), so their
        // only effect is making hasPendingBindings() return true.
        if (level == 0) {
          synchronized(this) {
            mDirtyFlags |= 1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        TabLayoutBinding titleBinding = (TabLayoutBinding) localFieldObject;
        if (level == 0) {
          synchronized(this) {
            mDirtyFlags |= 2L;
            changed = true;
          }
        }
        return changed;
      }
    }
    // Other field ids are not observed and return false.
    return false;
  }

  @Override
  public final void setItem(OnboardingViewModel2 item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    // 207 matches the id that setVariable() routes to setItem().
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (207 == variableId) {
      setItem((OnboardingViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
