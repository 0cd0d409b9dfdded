/*
 * Abstract binding for a row holding a divider view, with a SingleCardLayoutData badge that a
 * subclass pushes into the views through setBadge; no observable slots are reserved.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.cms.layout.SingleCardLayoutData;

public abstract class SimpleRowBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  public SingleCardLayoutData badge;

  public SimpleRowBinding(Object _bindingComponent, View _root, View divider) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
  }

  public abstract void setBadge(SingleCardLayoutData badge);
}
