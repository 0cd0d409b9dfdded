/*
 * Abstract base for a recommendation section: a title view, a subtitle view and a RecyclerView,
 * plus a recommendation view model, a title, a loading flag and a divider flag. Subclasses set
 * these through the abstract setters. The superclass receives 0, so no observed-field slots are
 * reserved here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import recommendation.RecommendationViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding3 extends ViewDataBinding {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public RecommendationViewModel viewModel;

    public String title;

    public Boolean loading;

    public Boolean dividerVisible;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView subtitleView;

    public abstract void setLoading(Boolean loading);

    public abstract void setViewModel(RecommendationViewModel viewModel);

    public abstract void setDividerVisible(Boolean dividerVisible);

    public abstract void setTitle(String title);

    /**
     * No field for this value exists in the base; subclasses hold it themselves.
     */
    public abstract void setSkipVisible(Boolean skipVisible);

    /**
     * The order is root, title, subtitle, list, then component, which differs from the field
     * order; callers must match it.
     */
    public SectionBinding3(View root, TextView titleView, TextView subtitleView, RecyclerView listView,
                           Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;

        this.listView = listView;

        this.subtitleView = subtitleView;

    }
}
