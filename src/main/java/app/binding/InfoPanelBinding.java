/*
 * Abstract binding for a panel of three text views in a ConstraintLayout, holding a PageState for
 * the concrete subclass to store through setViewState. The constructor takes title, subtitle,
 * footnote and container in that order and the binding component last, and it passes the component
 * first to the superclass with no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.PageState;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView footnote;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    public PageState viewState;

    public InfoPanelBinding(View view, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.title = textView;
        this.container = constraintLayout;
        this.subtitle = textView2;
        this.footnote = textView3;
    }

    public abstract void setViewState(PageState pageState);
}
