package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import bindingcore.BaseBinding;
import app.cms.layout.SingleCardLayoutData;

/**
 * Abstract binding holding a divider view and a badge set through setBadge.
 */
public abstract class SimpleRowBinding extends BaseBinding {

  @NonNull
  public final View divider;

  public SingleCardLayoutData badge;

  public SimpleRowBinding(Object _bindingComponent, View _root, View divider) {
    super(0, _root, _bindingComponent);
    this.divider = divider;
  }

  public abstract void setBadge(SingleCardLayoutData badge);
}
