/*
 * Abstract data binding for a LinearLayout section container bound to a MembershipViewModel whose
 * setter a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.checkout.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding2 extends ViewDataBinding {
  public MembershipViewModel mSection;

  @NonNull
  public final LinearLayout container;

  public SectionHeaderBinding2(Object _bindingComponent, View _root, LinearLayout container) {
    // Declares one observable local field for change tracking.
    super(_bindingComponent, _root, 1);
    this.container = container;
  }

  public abstract void setSection(MembershipViewModel section);
}
