/*
 * Concrete binding for a block with a VideoImageERWidget and three text views inside a
 * ConstraintLayout root. It has two variables. setVideoItemValue stores an ImagePlusTextLayoutData
 * and sets bit 1, setPlaying stores a flag and sets bit 2, and invalidateAll sets bit 4.
 * executeBindings writes the three texts when bit 1 or 4 is set, and the root's top and bottom
 * margins when bit 2 or 4 is set. The videoItem and isPlaying fields and the text views belong to
 * VideoImageBinding4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ImagePlusTextLayoutData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VideoImageBinding5 extends VideoImageBinding4 {
    public static final SparseIntArray idIndexMap;
    /**
     * Pending-change bits are 1 for the item, 2 for playing and 4 for a full rebind. The
     * constructor sets -1 and then its invalidateAll replaces it with 4.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoImageBinding5(@NonNull View view, DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root, 1 to 3 are the text views, and 4 is the widget registered in
        // idIndexMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, idIndexMap));
    }

    // Receives the views mapped once from the layout before the base binding is built.
    private VideoImageBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3, 2, 4 and 1 are passed to the base constructor's parameters in that sequence, so
        // changing the order changes which view each field holds.
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (VideoImageERWidget) bindings[4], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.captionText.setTag((Object) null);
        // Tagging the root with this binding lets data binding look it up from the view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock before reading the variables. A
     * setter that runs after the snapshot sets its bit again and schedules another pass, so no
     * change is lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlag;
        int titleVisibility;
        float topBottomMargin = 0.0f;
        ImagePlusTextLayoutData videoImageItemValue;
        boolean isPlaying;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        videoImageItemValue = this.videoItem;
        isPlaying = this.isPlaying;
        String captionText = null;
        String titleText = null;
        String descriptionText = null;
        if ((dirtyFlag & 5) != 0) {

            // A null item leaves all three strings null, which empties the texts and hides
            // titleText.
            if (videoImageItemValue != null) {
                titleText = videoImageItemValue.title;
                captionText = videoImageItemValue.caption;
                descriptionText = videoImageItemValue.description;
            }
            boolean hasCaption = captionText != null;
            if ((dirtyFlag & 5) != 0) {
                if (hasCaption) {
                    dirtyFlag |= 64;
                } else {
                    dirtyFlag |= 32;
                }
            }
            // titleText shows the caption, so it is VISIBLE (0) only when a caption exists and
            // GONE (8) otherwise. For example, caption "Sale" makes it visible with that text, and
            // a null caption hides it.
            titleVisibility = hasCaption ? 0 : 8;
        } else {
            titleVisibility = 0;
            descriptionText = null;
        }
        if ((dirtyFlag & 6) != 0) {
            if ((dirtyFlag & 6) != 0) {
                if (isPlaying) {
                    dirtyFlag |= 16;
                } else {
                    dirtyFlag |= 8;
                }
            }
            // While playing, both margins use the xs_spacing dimension, otherwise no_spacer. For
            // example, setPlaying(true) makes the flags 2. Then 2 & 5 = 0 skips the texts and 2 &
            // 6 = 2 rewrites only the margins.
            if (isPlaying) {
                topBottomMargin = this.rootLayout.getResources().getDimension(R.dimen.xs_spacing);
            } else {
                topBottomMargin = this.rootLayout.getResources().getDimension(R.dimen.no_spacer);
            }
        }
        if ((5 & dirtyFlag) != 0) {
            // The item's fields cross over: caption goes to titleText, description to subtitleText
            // and title to captionText.
            TextViewBindingAdapter.setText(this.titleText, captionText);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, descriptionText);
            TextViewBindingAdapter.setText(this.captionText, titleText);
        }
        if ((dirtyFlag & 6) != 0) {
            ViewBindingsKt.setTopMargin(this.rootLayout, topBottomMargin);
            ViewBindingsKt.setBottomMargin(this.rootLayout, topBottomMargin);
        }
    }

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.image_video_widget, 4);
    }

    @Override
    public final void setVideoItemValue(ImagePlusTextLayoutData value) {
        this.videoItem = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies id 103, the same id that setVariable maps to this setter.
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setPlaying(boolean value) {
        this.isPlaying = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies id 172, the same id that setVariable maps to setPlaying.
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 103 or 172 returns false, so the caller knows this layout has no such
        // variable.
        if (103 == variableId) {
            setVideoItemValue((ImagePlusTextLayoutData) variable);
        }
        else if (172 == variableId) {
            setPlaying((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
