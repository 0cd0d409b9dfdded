/*
 * Holds a detail row's divider, title, value and description views, plus label, count-bound and
 * unit variables that subclasses receive through the four abstract setters. The zero passed up
 * means no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView couponDescription;

  public String label;

  public Integer minCount;

  public Integer maxCount;

  public String unit;

  /**
   * The parameter order differs from the field order: the root view comes first and the binding
   * component comes last.
   */
  public DetailTextBinding(View view, View divider, TextView titleText, TextView valueText,
      TextView couponDescription, Object bindingComponent) {
    super(bindingComponent, view, 0);
    this.titleText = titleText;
    this.valueText = valueText;
    this.couponDescription = couponDescription;
    this.divider = divider;
  }

  public abstract void setLabel(String label);

  public abstract void setMaxCount(Integer maxCount);

  public abstract void setMinCount(Integer minCount);

  public abstract void setUnit(String unit);
}
