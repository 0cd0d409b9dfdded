package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.checkout.MembershipViewModel;

/**
 * Binds one LinearLayout container to a section model. Subclasses implement setSection.
 */
public abstract class SectionHeaderBinding2 extends h1.v_2 {
  public MembershipViewModel mSection;

  @NonNull
  public final LinearLayout container;

  public SectionHeaderBinding2(Object _bindingComponent, View _root, LinearLayout container) {
    super(1, _root, _bindingComponent);
    this.container = container;
  }

  public abstract void setSection(MembershipViewModel section);
}
