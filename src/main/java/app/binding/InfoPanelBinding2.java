/*
 * Abstract data-binding base that only holds references to its layout's seven text views and one
 * button; subclasses do any binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  public InfoPanelBinding2(Object _bindingComponent, View _root, TextView primaryText,
      TextView secondaryText, TextView tertiaryText, TextView detailText, TextView valueText,
      TextView statusText, Button actionButton, TextView footerText) {
    // The 0 tells ViewDataBinding that no observable fields will be registered, so this layout has
    // no field-change listeners.
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }
}
