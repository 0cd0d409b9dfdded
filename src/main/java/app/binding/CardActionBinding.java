/*
 * Abstract data-binding base for a card with a button, an image, a row layout and three text
 * views; a concrete subclass supplies the setters for title, subtitle, icon, active and expanded
 * state and three click handlers. The non-abstract setters at the end let a layout that uses other
 * variable names reach the same abstract setters, each forwarding its argument unchanged.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.listener.OnClickCallback;
import app.listener.ClickHandler;
import androidx.databinding.ViewDataBinding;

/**
 * Click setters take ClickHandler while the stored fields are View.OnClickListener.
 */
public abstract class CardActionBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    public Boolean isActive;
    public Boolean isExpanded;
    public String title;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    public String subtitle;
    public Drawable icon;
    public View.OnClickListener primaryClick;
    public View.OnClickListener secondaryClick;
    public View.OnClickListener tertiaryClick;

    /**
     * Passes 0 as the local-field count, so no observable fields are tracked; the actionImage
     * argument is stored in the image field.
     */
    public CardActionBinding(Object _bindingComponent, View _root, Button button, ImageView actionImage, LinearLayout layout, TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.image = actionImage;
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    public abstract void setTitle(String title);
    public abstract void setIsActive(Boolean isActive);
    public abstract void setIcon(Drawable icon);
    public abstract void setPrimaryClick(ClickHandler listener);
    public abstract void setSecondaryClick(ClickHandler listener);
    public abstract void setTertiaryClick(ClickHandler listener);
    public abstract void setIsExpanded(Boolean isExpanded);
    public abstract void setSubtitle(String text);

    // The store inventory row (ProductItemBinding3) sets the include by these names: the subtitle,
    // the enabled state of the button and its frame, the frame's visibility and the three clicks
    // (the frame, the text3 link and the layout with text1).
    public void setSubTitle(String subTitle) {
        setSubtitle(subTitle);
    }

    /**
     * A primitive boolean is boxed on the way in, so the abstract setter never receives null
     * through this path.
     */
    public void setActionEnabled(boolean actionEnabled) {
        setIsActive(actionEnabled);
    }

    /**
     * Visibility of the stock status is carried by the isExpanded value.
     */
    public void setStockStatusVisible(boolean stockStatusVisible) {
        setIsExpanded(stockStatusVisible);
    }

    public void setRequestClickListener(ClickHandler listener) {
        setPrimaryClick(listener);
    }

    /**
     * Select maps to the tertiary click while item maps to the secondary one, so these three names
     * do not follow primary, secondary, tertiary order.
     */
    public void setSelectClickListener(ClickHandler listener) {
        setTertiaryClick(listener);
    }

    public void setItemClickListener(ClickHandler listener) {
        setSecondaryClick(listener);
    }

}
