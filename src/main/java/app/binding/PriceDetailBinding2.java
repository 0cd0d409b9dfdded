/*
 * Abstract data binding for two price text views, with an OnboardingStep and an
 * OnboardingViewModel variable whose setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class PriceDetailBinding2 extends ViewDataBinding {
  public OnboardingStep mPrice;

  public OnboardingViewModel mDiscount;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView salePrice;

  /**
   * Takes the binding component last but forwards it first, in ViewDataBinding's order, with one
   * observed local field.
   */
  public PriceDetailBinding2(View _root, TextView originalPrice, TextView salePrice,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.originalPrice = originalPrice;
    this.salePrice = salePrice;
  }

  public abstract void setPrice(OnboardingStep price);

  public abstract void setDiscount(OnboardingViewModel discount);
}
