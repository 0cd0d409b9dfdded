/*
 * Abstract binding base for a row with title and subtitle text, a divider and an icon. Subclasses
 * set a click Runnable, a badge count, a label and a subtitle through the four abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
    public Runnable clickAction;
    public Integer badgeCount;
    public String subtitle;
    @NonNull
    public final ImageView iconView;
    public String label;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public abstract void setClickAction(Runnable action);
    public abstract void setBadgeCount(Integer num);

    public abstract void setLabel(String str);
    public abstract void setSubtitle(String str);

    public TextActionBinding(Object obj, View view, TextView textView, View view2, TextView textView2, ImageView imageView) {
        super(obj, view, 0);
        // The first TextView is the title and the second is the subtitle.
        this.titleView = textView;
        this.dividerView = view2;
        this.subtitleView = textView2;
        this.iconView = imageView;
    }
}
