/*
 * Abstract binding holding a SmartTabLayout, left and right buttons, and an OnboardingViewModel2
 * tabs variable that subclasses store and bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingViewModel2;

public abstract class TabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
  @NonNull
  public final android.widget.Button leftButton;
  @NonNull
  public final android.widget.Button rightButton;
  public OnboardingViewModel2 mTabs;

  public TabLayoutBinding(Object bindingComponent, View view, com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout, android.widget.Button leftButton, android.widget.Button rightButton) {
    // One slot is reserved for an observed field.
    super(bindingComponent, view, 1);
    this.tabLayout = tabLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
  public abstract void setTabs(OnboardingViewModel2 tabs);
}
