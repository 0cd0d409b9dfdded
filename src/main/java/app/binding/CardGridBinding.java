/*
 * Abstract data-binding holder for the size-solution layout: four card containers, two images and
 * a title and subtitle, with a ProductDetailViewModel2 variable set through the abstract
 * setViewModel. Each view is reachable under two field names that refer to the same object, so a
 * change made through one name shows through the other. The single inflate method builds the
 * binding with no parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstCard;
    /**
     * fourthCard is the one card that gets no second name among the aliases below.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fourthCard;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondCard;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdCard;
    @NonNull
    public final android.widget.TextView titleView;
    // The same views under the names SizeChartBinding uses.
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardOption;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardRotate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fivePrice;
    /**
     * image and image2 refer to firstImage and secondImage; size refers to the subtitle and text
     * to the title.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.TextView size;
    @NonNull
    public final android.widget.TextView text;
    // variables
    public app.product5.ProductDetailViewModel2 mViewModel;

    static {
        layoutId = 0;
    }

    /**
     * Arguments arrive as four cards, two images, subtitle, then title, an order that differs from
     * the field declarations, so callers must follow this list. The seven passed to
     * ViewDataBinding reserves that many local observable slots for a subclass to register.
     */
    public CardGridBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout firstCard
        , androidx.constraintlayout.widget.ConstraintLayout secondCard
        , androidx.constraintlayout.widget.ConstraintLayout thirdCard
        , androidx.constraintlayout.widget.ConstraintLayout fourthCard
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, 7);
        this.firstCard = firstCard;
        this.fourthCard = fourthCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.secondCard = secondCard;
        this.subtitleView = subtitleView;
        this.thirdCard = thirdCard;
        this.titleView = titleView;
        // Aliases in the order of the arguments above.
        this.cardOption = firstCard;
        this.cardRotate = secondCard;
        this.fivePrice = thirdCard;
        this.image = firstImage;
        this.image2 = secondImage;
        this.size = subtitleView;
        this.text = titleView;
    }
    //setters
    public abstract void setViewModel(app.product5.ProductDetailViewModel2 viewModel);

    /**
     * Inflates the layout_size_solution layout, unattached, and binds it.
     */
    public static CardGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the returned root carries no layout parameters from a container until
        // the caller adds it somewhere.
        return ViewDataBinding.<CardGridBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.layout_size_solution, null, false, null);
    }
}
