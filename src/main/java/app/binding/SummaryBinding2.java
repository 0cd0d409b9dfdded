/*
 * Abstract data-binding base holding a container, a video image widget and a title view, with one
 * Boolean variable, selected, which a concrete subclass applies through setSelected. No local
 * field slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final VideoImageERWidget videoImage;

    @NonNull
    public final TextView titleView;

    /**
     * Boxed, so it can be null when no value has been set.
     */
    public Boolean selected;

    public SummaryBinding2(Object bindingComponent, View view, ConstraintLayout container, VideoImageERWidget videoImage, TextView titleView) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.videoImage = videoImage;
        this.titleView = titleView;
    }

    public abstract void setSelected(Boolean selected);

}
