/*
 * Binding for a media card that shows a title, a caption, a still image and a video widget inside
 * a clickable container. Each setter stores its value, sets its dirty bit and requests a rebind;
 * executeBindings copies and clears the flags under the lock, then updates only the views whose
 * masks match. The play state swaps which of image and video widget is visible, the visible flag
 * picks the container's start margin, and a container click forwards videoData to widgetData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ImagePlusTextLayoutData;
import app.cms.layout.PropertyHolder;
import app.listener.OnClickCallback;
import category.GenderViewModel;

import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductVideoBinding extends VideoImageBinding2 implements OnClickCallback.ClickHandler {
    /**
     * Maps the text info container id to slot 5, after the five tagged views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 title, 2 imageData, 4 widgetData, 8 videoData, 16 visible, 32 playing, 64 set by
     * invalidateAll(). Higher bits are only set on the local copy in executeBindings().
     */
    public long dirtyFlags = -1L;

    public final OnClickCallback clickHandler;

    static {
        sViewsWithIds.put(R.id.text_info_container, 5);
    }

    public ProductVideoBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 container, 1 video widget, 2 image, 3 and 4 the two text views, 5 the text
        // info container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductVideoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (VideoImageERWidget) bindings[1]);
        LinearLayout textInfoContainer = (LinearLayout) bindings[5];
        caption.setTag(null);
        image.setTag(null);
        titleLabel.setTag(null);
        container.setTag(null);
        videoWidget.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll() so the handler exists before the bit-64 pass sets it as the
        // container's click listener.
        clickHandler = new OnClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read into locals after the flags are taken, so a setter running during the
        // pass sets fresh bits that trigger the next pass.
        String title = this.title;
        ImagePlusTextLayoutData imageData = this.imageData;
        Boolean playing = this.playing;
        Boolean visible = this.visible;

        int imageVisibility = 0;
        String titleText = null;
        String textInfoTextText = null;
        boolean androidVisibleSafeUnbox = false;
        boolean androidPlayingSafeUnbox = false;
        int videoWidgetVisibility = 0;
        // Mask 66 is bits 2 and 64: the texts are recomputed when imageData changes or on a full
        // rebind, and a null imageData leaves both strings null, so both views get null text.
        if ((dirtyFlags & 66L) != 0L && (imageData != null)) {
            titleText = imageData.title;
            textInfoTextText = imageData.description;
        }

        float androidVisibleXmSpacingNoSpacer = 0.0f;
        // Mask 80 is bits 16 and 64; safeUnbox turns a null visible into false, which selects the
        // no-spacer dimension.
        if ((dirtyFlags & 80L) != 0L) {
            androidVisibleSafeUnbox = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 80L) != 0) {
                if (androidVisibleSafeUnbox) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if (androidVisibleSafeUnbox) {
                androidVisibleXmSpacingNoSpacer = (container.getResources().getDimension(R.dimen.xm_spacing));
            } else {
                androidVisibleXmSpacingNoSpacer = (container.getResources().getDimension(R.dimen.no_spacer));
            }
        }

        // Mask 96 is bits 32 and 64. Example: playing true gives image VISIBLE and video widget
        // GONE, while false or null gives image INVISIBLE and video widget VISIBLE.
        if ((dirtyFlags & 96L) != 0L) {
            androidPlayingSafeUnbox = ViewDataBinding.safeUnbox(playing);
            if ((dirtyFlags & 96L) != 0) {
                if (androidPlayingSafeUnbox) {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 512L;
                }
            }

            imageVisibility = androidPlayingSafeUnbox ? View.VISIBLE : View.INVISIBLE;
            videoWidgetVisibility = androidPlayingSafeUnbox ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 66L) != 0L) {
            TextViewBindingAdapter.setText(caption, textInfoTextText);
            TextViewBindingAdapter.setText(titleLabel, titleText);
        }

        if ((dirtyFlags & 96L) != 0L) {
            image.setVisibility(imageVisibility);
            videoWidget.setVisibility(videoWidgetVisibility);
        }

        // Mask 65 is bits 1 and 64: the image is loaded from the title string whenever title is
        // set or all bindings are invalidated.
        if ((dirtyFlags & 65L) != 0L) {
                ViewBindingsKt.loadImage(image, title, false, null, false, false, null);
        }

        // Bit 64 comes only from invalidateAll, so the click listener is attached on full rebinds.
        if ((dirtyFlags & 64L) != 0L) {
            container.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 80L) != 0L) {
            // Applies the margin chosen above; on passes without bit 16 or 64 the margin is left
            // unchanged.
            ViewBindingsKt.setStartMargin(container, androidVisibleXmSpacingNoSpacer);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, dropping any bits set earlier, but every mask in
            // executeBindings includes 64, so all view groups still run.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setVideoData(PropertyHolder videoData) {
        this.videoData = videoData;
        synchronized (this) {
            // No mask in executeBindings() includes bit 8; videoData is read only when the container is clicked.
            dirtyFlags |= 8L;
        }
        // 36 is the id that setVariable routes back to this setter; notifyPropertyChanged passes
        // it to observers of this binding.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setPlaying(Boolean playing) {
        this.playing = playing;
        synchronized (this) {
            // Bit 32 reruns the visibility group for the image and video widget.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 16 reruns only the start-margin group.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public void setImageData(ImagePlusTextLayoutData imageData) {
        this.imageData = imageData;
        synchronized (this) {
            // Bit 2 reruns both text views.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public void setWidgetData(GenderViewModel widgetData) {
        this.widgetData = widgetData;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings() either; widgetData matters only at click time.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public final void onClick(View view, int viewId) {
        // widgetData != null
        boolean androidxDatabindingViewDataBindingSafeUnboxWidgetDataJavaLangObjectNull = false;
        // widgetData
        GenderViewModel widgetData = this.widgetData;
        // videoData
        PropertyHolder videoData = this.videoData;

        // Without a widgetData the click is ignored; videoData may be null and is passed on as is.
        androidxDatabindingViewDataBindingSafeUnboxWidgetDataJavaLangObjectNull = (widgetData) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxWidgetDataJavaLangObjectNull) {
            widgetData.onContentClicked(videoData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the six known ids, casting the value to the setter's type; a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (36 == variableId) {
            setVideoData((PropertyHolder) variable);
        }
        else if (64 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setPlaying((Boolean) variable);
        }
        else if (90 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (103 == variableId) {
            setImageData((ImagePlusTextLayoutData) variable);
        }
        else if (211 == variableId) {
            setWidgetData((GenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
