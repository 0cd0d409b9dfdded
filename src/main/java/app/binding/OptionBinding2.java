/*
 * Abstract binding for an option row with a background view and a label TextView. It holds four
 * variables: a click target, a membership view model and enabled and selected flags. Subclasses
 * set them through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.checkout.ClickTarget;
import app.checkout.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class OptionBinding2 extends ViewDataBinding {

    @NonNull
    public final View background;
    @NonNull
    public final TextView label;
    // variables
    public ClickTarget mOptionData;
    public MembershipViewModel mOptionItem;
    /**
     * These are boxed Booleans, so they stay null until a setter stores a value.
     */
    public java.lang.Boolean mEnabled;
    public java.lang.Boolean mSelected;

    public OptionBinding2(View _root
        , View background, TextView label, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.label = label;
    }
    public abstract void setOptionData(ClickTarget OptionData);
    public abstract void setOptionItem(MembershipViewModel OptionItem);
    public abstract void setSelected(java.lang.Boolean Selected);
    public abstract void setEnabled(java.lang.Boolean Enabled);
}
