/*
 * Abstract binding holding a frame, a HideViewLayout, a linear layout, a nested
 * CheckBoxGroupBinding and a constraint container, with a HomeViewModel variable that subclasses
 * bind via setHideState.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quamenix.design.widget.HideViewLayout;
import app.home.HomeViewModel;

public abstract class HideViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HideViewLayout hideViewLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding for the checkbox group layout, exposed so that callers can reach its views.
   */
  @NonNull
  public final CheckBoxGroupBinding checkBoxGroup;

  @NonNull
  public final ConstraintLayout container;

  public HomeViewModel hideState;

  public HideViewBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, HideViewLayout hideViewLayout, LinearLayout linearLayout,
      CheckBoxGroupBinding checkBoxGroup, ConstraintLayout container) {
    // Reserves one observable slot for subclass updateRegistration calls.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.hideViewLayout = hideViewLayout;
    this.linearLayout = linearLayout;
    this.checkBoxGroup = checkBoxGroup;
    this.container = container;
  }

  public abstract void setHideState(HomeViewModel hideState);
}
