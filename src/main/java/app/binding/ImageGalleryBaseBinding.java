/*
 * Holds typed references to the views of one gallery layout for Android data binding: twenty-four
 * ImageView fields and two ImageBinding8 bindings used as header and footer. Every field is final
 * and assigned once in the constructor, so subclasses can read these references but never replace
 * them. The class is abstract, and a concrete subclass passes in the views and supplies the
 * binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGalleryBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView imageView4;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final ImageView imageView7;
  @NonNull
  public final ImageView imageView8;
  @NonNull
  public final ImageView imageView9;
  @NonNull
  public final ImageView imageView10;
  @NonNull
  public final ImageView imageView11;
  @NonNull
  public final ImageView imageView12;
  @NonNull
  public final ImageView imageView13;
  @NonNull
  public final ImageView imageView14;
  @NonNull
  public final ImageView imageView15;
  @NonNull
  public final ImageView imageView16;
  @NonNull
  public final ImageView imageView17;
  @NonNull
  public final ImageView imageView18;
  @NonNull
  public final ImageView imageView19;
  @NonNull
  public final ImageView imageView20;
  @NonNull
  public final ImageView imageView21;
  /**
   * These two fields are ImageBinding8 binding objects, not views, so the views inside them are
   * reached through those objects.
   */
  @NonNull
  public final ImageBinding8 includeHeader;
  @NonNull
  public final ImageBinding8 includeFooter;
  @NonNull
  public final ImageView imageView22;
  @NonNull
  public final ImageView imageView23;
  @NonNull
  public final ImageView imageView24;

  /**
   * Arguments are positional and do not follow field-name order: the header and footer come after
   * imageView21 and before imageView22. The compiler catches a wrong order only where an ImageView
   * lands in an ImageBinding8 slot; swapping two ImageViews compiles without error.
   */
  public ImageGalleryBaseBinding(Object _bindingComponent, View _root, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21, ImageBinding8 includeHeader, ImageBinding8 includeFooter, ImageView imageView22, ImageView imageView23, ImageView imageView24) {
    // The third argument tells ViewDataBinding how many local observable-field slots to reserve,
    // here two.
    super(_bindingComponent, _root, 2);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
  }
}
