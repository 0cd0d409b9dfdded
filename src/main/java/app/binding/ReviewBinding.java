/*
 * Abstract binding for a review row with date, name, rating, helpful and report texts and an
 * avatar image. A subclass implements the setters for the reviewer and the review body, as well as
 * the two click callbacks, onHelpfulClick and onReportClick.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;
import app.catalogue.item.NewImagePlusTextData;
import app.catalogue.item.BaseProperty;

public abstract class ReviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView helpfulView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView reportView;

  @NonNull
  public final TextView ratingText;

  /**
   * These variables are public fields that start as null; isRecommended and rating have no setter
   * declared here.
   */
  public Boolean isRecommended;

  public NewImagePlusTextData reviewer;

  public HomeViewModel2 rating;

  public BaseProperty reviewBody;

  public ReviewBinding(Object _bindingComponent, View _root, TextView dateView,
      ImageView avatar, TextView nameView, TextView ratingText, TextView helpfulView,
      TextView reportView) {
    // No observable slots are reserved here.
    super(_bindingComponent, _root, 0);
    this.dateView = dateView;
    this.avatar = avatar;
    this.nameView = nameView;
    this.ratingText = ratingText;
    this.helpfulView = helpfulView;
    this.reportView = reportView;
  }

  public abstract void setReviewer(HomeViewModel2 reviewer);

  public abstract void setReviewBody(BaseProperty reviewBody);

  /**
   * Abstract click hooks; the subclass decides what a helpful or report tap does.
   */
  public abstract void onHelpfulClick();

  public abstract void onReportClick();
}
