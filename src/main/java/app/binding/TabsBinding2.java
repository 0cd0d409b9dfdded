/*
 * Abstract binding for a SmartTabLayout with left, right and footer buttons, whose state comes
 * from an OnboardingViewModel2 passed to setTabState, with a tabState field for it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingViewModel2;

public abstract class TabsBinding2 extends ViewDataBinding {

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final Button footerButton;

  public OnboardingViewModel2 tabState;

  public TabsBinding2(Object _bindingComponent, View _root, Button leftButton,
      Button rightButton, SmartTabLayout tabLayout, Button footerButton) {
    // One slot is reserved for an observable value that the subclass watches.
    super(_bindingComponent, _root, 1);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.tabLayout = tabLayout;
    this.footerButton = footerButton;
  }

  public abstract void setTabState(OnboardingViewModel2 tabState);
}
