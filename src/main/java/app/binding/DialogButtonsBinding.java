/*
 * Abstract binding for a view with positive and negative buttons and an icon, whose content a
 * subclass drives from an AccountStateViewModel passed to setItem.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.account.usecase.AccountStateViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  public static final int NONE = 0;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final ImageView icon;

  public AccountStateViewModel item;

  public DialogButtonsBinding(View _root, Button positiveButton, Button negativeButton,
      ImageView icon, Object _bindingComponent) {
    // Zero observable slots are reserved, so item reaches the views through setItem rather than
    // through change tracking.
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.icon = icon;
  }

  public abstract void setItem(AccountStateViewModel item);
}
