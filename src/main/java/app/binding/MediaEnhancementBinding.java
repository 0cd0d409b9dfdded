/*
 * Abstract data-binding holder for a media layout with a video widget and four corner content
 * views, keeping a MediaEnhancementLayoutData variable and a muted flag. Each corner view is
 * stored twice, by rank (primary to quaternary) and by position (bottom-left, bottom-right,
 * top-left, top-right), with both names pointing at the same object. Subclasses implement
 * startPlayback, setMuted and setViewModel, and the static methods inflate or bind the concrete
 * class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MediaEnhancementBinding extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent primaryContent;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent quaternaryContent;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent secondaryContent;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent tertiaryContent;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget videoWidget;
    // variables
    public app.cms.layout.MediaEnhancementLayoutData mViewModel;
    /**
     * mMuted and muted are separate booleans: assigning one does not change the other, and both
     * start false.
     */
    public boolean mMuted;
    /** The muted flag under the name the implementation reads and writes. */
    public boolean muted;
    /** The four corners under the implementation's names. */
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent bottomLeft;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent bottomRight;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent topLeft;
    @NonNull
    public final com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent topRight;

    static {
        layoutId = 0;
    }

    /**
     * The video widget is the third argument, between the secondary and tertiary corners, so the
     * argument order differs from the field order.
     */
    public MediaEnhancementBinding(Object _bindingComponent, View _root
        , com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent primaryContent
        , com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent secondaryContent
        , com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget videoWidget
        , com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent tertiaryContent
        , com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent quaternaryContent
        ) {
        super(_bindingComponent, _root, 0);
        this.primaryContent = primaryContent;
        this.quaternaryContent = quaternaryContent;
        this.secondaryContent = secondaryContent;
        this.tertiaryContent = tertiaryContent;
        this.videoWidget = videoWidget;
        // Rank-to-position mapping: primary is bottom-left, secondary bottom-right, tertiary
        // top-left, quaternary top-right.
        this.bottomLeft = primaryContent;
        this.bottomRight = secondaryContent;
        this.topLeft = tertiaryContent;
        this.topRight = quaternaryContent;
    }
    //setters
    public abstract void startPlayback();
    public abstract void setMuted(boolean Muted);
    public abstract void setViewModel(app.cms.layout.MediaEnhancementLayoutData viewModel);

    @NonNull
    public static MediaEnhancementBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<MediaEnhancementBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.plp_media_enhancement_er, root, attachToRoot, null);
    }

    @NonNull
    public static MediaEnhancementBinding bind(@NonNull View view) {
        // The view must be inflated from the same media layout for the cast to hold.
        return (MediaEnhancementBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.plp_media_enhancement_er);
    }

    public app.cms.layout.MediaEnhancementLayoutData getViewModel() {
        // Null until mViewModel has been assigned.
        return mViewModel;
    }
}
