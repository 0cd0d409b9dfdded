/*
 * Abstract binding base around a non-null label TextView, carrying an OrderSummaries.FeatureItem
 * summary and a SuggestViewModel price that concrete bindings set through the abstract setters; it
 * reserves no observable field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import em.OrderSummaries;
import search.suggest.SuggestViewModel;

public abstract class BaseSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  public OrderSummaries.FeatureItem summary;

  public SuggestViewModel price;

  public BaseSummaryBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }

  public abstract void setSummary(OrderSummaries.FeatureItem summary);

  public abstract void setPrice(SuggestViewModel price);
}
