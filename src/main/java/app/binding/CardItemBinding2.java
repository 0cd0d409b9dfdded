/*
 * Abstract data binding for a card item. It holds the card, icon and label views and four
 * variables: a badge count, a max count, a selected flag and a MembershipViewModel item. A
 * subclass implements the four setters that supply them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.checkout.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public Integer badgeCount;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    public MembershipViewModel item;
    @NonNull
    public final TextView labelText;
    public Integer maxCount;
    public Boolean selected;

    public CardItemBinding2(Object component, View root, ImageView iconImage, TextView labelText, CardView cardView) {
        // The third argument tells ViewDataBinding that the subclass tracks one observable local
        // field.
        super(component, root, 1);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.cardView = cardView;
    }

    public abstract void setBadgeCount(Integer arg0);

    public abstract void setMaxCount(Integer arg0);

    public abstract void setSelected(Boolean arg0);

    public abstract void setItem(MembershipViewModel arg0);
}
