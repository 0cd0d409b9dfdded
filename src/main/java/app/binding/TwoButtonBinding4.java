/*
 * Declares the binding for dialog_login_promotion. It exposes a primary and a secondary button and
 * holds a LoginViewModel that getViewModel returns.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import login.LoginViewModel;

public abstract class TwoButtonBinding4 extends ViewDataBinding {
  public static final int sViewCount = 0;
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  protected LoginViewModel viewModel;
  /**
   * Takes the root view first and the binding component last, unlike the component-first order of
   * ViewDataBinding's own constructor.
   */
  public TwoButtonBinding4(View root, Button primaryButton, Button secondaryButton,
      Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

    /** Inflates dialog_login_promotion through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static TwoButtonBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<TwoButtonBinding4>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_login_promotion, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TwoButtonBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

  public LoginViewModel getViewModel() {
    // Returns the field as stored, which is null until assigned.
    return viewModel;
  }
}
