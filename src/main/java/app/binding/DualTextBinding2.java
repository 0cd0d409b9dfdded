/*
 * Abstract binding for a pair of left and right text views with two variables, a CategoryItem and
 * a SuggestViewModel. Subclasses set them through the abstract setters, and the super call
 * reserves no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import em.OrderSummaries.CategoryItem;
import search.suggest.SuggestViewModel;

public abstract class DualTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public CategoryItem dateInfo;

  public SuggestViewModel detailInfo;

  public DualTextBinding2(Object _bindingComponent, View _root,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, 0);
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setDateInfo(CategoryItem dateInfo);

  public abstract void setDetailInfo(SuggestViewModel detailInfo);
}
