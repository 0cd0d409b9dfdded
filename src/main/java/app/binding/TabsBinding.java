package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding2.ViewBindingsKt;
import app.listener.OnboardingPageListener;
import com.dorritor.my.catalogue.R;
import onboarding.OnboardingViewModel2;

/**
 * Pager with two included layouts. Page selection is reported to pageListener.
 */
public final class TabsBinding extends PagerBinding implements OnboardingPageListener.Owner {
  public static final h1.v_2.f_2 sIncludes = new h1.v_2.f_2(4);

  static {
    // The included layouts fill slots 2 and 3 under include index 0. Names, ids and slots must
    // stay in matching order.
    String[] layoutNames = {"layout_onboard_old_button_part", "layout_onboard_new_button_part"};
    sIncludes.a(0
        , new int[] {2, 3}
        , new int[] {R.layout.layout_onboard_old_button_part,
        R.layout.layout_onboard_new_button_part}
        , layoutNames);
  }
  public long mDirtyFlags = -1L;
  // variables
  public final OnboardingPageListener pageListener;

  public TabsBinding(@NonNull View root, h1.f_2 bindingComponent) {
    // Four slots: 0 is the root, 1 the pager, and 2 and 3 the included bindings.
    this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 4, sIncludes, null));
  }
  private TabsBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TabsBinding2) bindings[3], (TabLayoutBinding) bindings[2], (ViewPager) bindings[1]);
    // initialize components
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // included bindings get this binding as their container
    h1.v_2 messageBinding = this.message;
    if (messageBinding != null) {
      messageBinding.s = this;
    }
    h1.v_2 titleBinding = this.title;
    if (titleBinding != null) {
      titleBinding.s = this;
    }
    this.pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.pageListener = new OnboardingPageListener(this);
    Z();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingViewModel2 item = mItem;
    // Mask 12 covers bit 4 (item changed) and bit 8 (set by Z()).
    if ((dirtyFlags & 12) != 0) {
      this.message.setTabs(item);
      this.title.setTabState(item);
    }
    if ((dirtyFlags & 8) != 0) {
      ViewBindingsKt.setOnPageSelectedListener(this.pager, this.pageListener);
    }
    // Both included bindings are called after every pass, whatever bits were dirty.
    this.title.D();
    this.message.D();
  }
  @Override
  public final boolean X() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending changes in either included binding also count as pending here.
    if (title.X()) {
      return true;
    }
    if (message.X()) {
      return true;
    }
    return false;
  }

  @Override
  public final void Z() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    // Both included bindings get Z() before f0() runs here.
    title.Z();
    message.Z();
    f0();
  }

  @Override
  public final boolean d0(Object localFieldObject, int fieldId, int level) {
    boolean changed = false;
    switch(fieldId) {
      case 0: {
        TabsBinding2 messageBinding = (TabsBinding2) localFieldObject;
        // Only level 0 marks this binding dirty. Bits 1 and 2 appear in no mask in C(), so their
        // only effect is making X() return true.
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
    return false;
  }

  @Override
  public final void setItem(OnboardingViewModel2 item) {
    mItem = item;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    o(207);
    f0();
  }
}
