/*
 * Declares the binding for a cell with fifteen views, among them a check box, a flag, a price
 * view, chip images and several text labels. It holds a scroll listener and a
 * SimilarProductTableCellItem, which a subclass applies through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView;

import app.product6.SimilarProductTableCellItem;
import androidx.databinding.ViewDataBinding;

public abstract class SimilarProductBinding extends ViewDataBinding {
  public static final int sItemCount = 0;
  @NonNull
  public final AutoFitChipImagesView chipImages;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlagView flag;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView stock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rating;

  @NonNull
  public final PriceView price;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Assigned through setScrollListener; this class only holds it.
   */
  public SimilarProductHorizontalScrollView.ScrollListener scrollListener;

  /**
   * Holds the cell's data for the subclass's binding pass.
   */
  public SimilarProductTableCellItem item;
  /**
   * Views arrive in the order of this parameter list, which callers must follow exactly. root2 is
   * the layout's ConstraintLayout, stored in the root field and distinct from the root view handed
   * to the superclass.
   */
  public SimilarProductBinding(Object bindingComponent, View root, AutoFitChipImagesView chipImages,
     CheckBox checkBox, TextView title, FlagView flag, TextView subtitle, TextView detail,
     TextView brand, TextView size, TextView color, TextView stock, ImageView image, TextView rating,
     PriceView price, TextView discount, ConstraintLayout root2) {
    // Reserves one observable slot for field-change tracking.
    super(bindingComponent, root, 1);
    this.chipImages = chipImages;
    this.checkBox = checkBox;
    this.title = title;
    this.flag = flag;
    this.subtitle = subtitle;
    this.detail = detail;
    this.brand = brand;
    this.size = size;
    this.color = color;
    this.stock = stock;
    this.image = image;
    this.rating = rating;
    this.price = price;
    this.discount = discount;
    this.root = root2;
  }

  public abstract void setScrollListener(SimilarProductHorizontalScrollView.ScrollListener scrollListener);

  public abstract void setItem(SimilarProductTableCellItem item);
}
