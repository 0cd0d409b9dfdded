/*
 * Declares a binding with a title, a subtitle and a ConstraintLayout container. It holds
 * MediaEnhancementCardLayoutData as summary, a GenderViewModel as detail and a nullable Boolean
 * checked flag, and leaves the four setters to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import category.GenderViewModel;
import app.cms.layout.MediaEnhancementCardLayoutData;
import app.cms.layout.PropertyHolder;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitle;

    public MediaEnhancementCardLayoutData summary;

    public GenderViewModel detail;

    public Boolean checked;

    /**
     * Takes the root first and the binding component last, then passes them to the base class in
     * its own order; title and subtitle come before container in this parameter list.
     */
    public SummaryDetailBinding(View _root, TextView title, TextView subtitle,
            ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
    }

    public abstract void setHeader(PropertyHolder header);

    public abstract void setChecked(Boolean checked);

    public abstract void setSummary(MediaEnhancementCardLayoutData summary);

    public abstract void setDetail(GenderViewModel detail);
}
