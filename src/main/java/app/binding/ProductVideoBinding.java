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

public final class ProductVideoBinding extends VideoImageBinding2 implements OnClickCallback.ClickHandler {
    /**
     * Maps the text info container id to index 5 of the bindings array read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 title, 2 imageData, 4 widgetData, 8 videoData, 16 visible, 32 playing, 64 set by
     * Z(). Higher bits are only set on the local copy in C().
     */
    public long dirtyFlags = -1L;

    public final OnClickCallback clickHandler;

    static {
        sViewsWithIds.put(R.id.text_info_container, 5);
    }

    public ProductVideoBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // Six slots: indexes 0 to 4 are passed to the base, index 5 is the text info container.
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductVideoBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (VideoImageERWidget) bindings[1]);
        LinearLayout textInfoContainer = (LinearLayout) bindings[5];
        descriptionView.setTag(null);
        image.setTag(null);
        titleView.setTag(null);
        container.setTag(null);
        videoWidget.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before Z() so the handler exists before the bit-64 pass sets it as the
        // container's click listener.
        clickHandler = new OnClickCallback(this, 1);

        Z();
    }

    @Override
    public void C() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so setter changes that arrive during this pass stay
        // marked for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
        // Mask 66 = 64 | 2: a full rebind or an imageData change. With null imageData both texts
        // are set to null.
        if ((dirtyFlags & 66L) != 0L && (imageData != null)) {
            titleText = imageData.title;
            textInfoTextText = imageData.description;
        }

        float androidVisibleXmSpacingNoSpacer = 0.0f;
        if ((dirtyFlags & 80L) != 0L) {
            androidVisibleSafeUnbox = h1.v_2.i0(visible);
            // Always true here; bits 128 and 256 only change the local copy, and no mask tested
            // later includes them.
            if ((dirtyFlags & 80L) != 0) {
                if (androidVisibleSafeUnbox) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // Visible gives the xm_spacing start margin, otherwise no_spacer.
            if (androidVisibleSafeUnbox) {
                androidVisibleXmSpacingNoSpacer = (container.getResources().getDimension(R.dimen.xm_spacing));
            } else {
                androidVisibleXmSpacingNoSpacer = (container.getResources().getDimension(R.dimen.no_spacer));
            }
        }

        if ((dirtyFlags & 96L) != 0L) {
            androidPlayingSafeUnbox = h1.v_2.i0(playing);
            if ((dirtyFlags & 96L) != 0) {
                if (androidPlayingSafeUnbox) {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 512L;
                }
            }

            // Playing shows the image and removes the video widget (GONE); not playing keeps the
            // image's space but hides it and shows the widget.
            imageVisibility = androidPlayingSafeUnbox ? View.VISIBLE : View.INVISIBLE;
            videoWidgetVisibility = androidPlayingSafeUnbox ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 66L) != 0L) {
            i1.i_2.c(descriptionView, textInfoTextText);
            i1.i_2.c(titleView, titleText);
        }

        if ((dirtyFlags & 96L) != 0L) {
            image.setVisibility(imageVisibility);
            videoWidget.setVisibility(videoWidgetVisibility);
        }

        // Mask 65 = 64 | 1: reloads on a full rebind or a title change, with the title string
        // passed as the image source.
        if ((dirtyFlags & 65L) != 0L) {
                ViewBindingsKt.loadImage(image, title, false, null, false, false, null);
        }

        // Runs only on a full rebind; clickHandler is final, so the listener never changes.
        if ((dirtyFlags & 64L) != 0L) {
            container.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 80L) != 0L) {
            ViewBindingsKt.setStartMargin(container, androidVisibleXmSpacingNoSpacer);
        }

    }


    @Override
    public boolean X() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void Z() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        f0();
    }

    @Override
    public void setVideoData(PropertyHolder videoData) {
        // Each setter stores the value, marks its own bit, then calls o and f0 in that order.
        this.videoData = videoData;
        synchronized (this) {
            // No mask in C() includes bit 8; videoData is read only when the container is clicked.
            dirtyFlags |= 8L;
        }
        o(36);
        f0();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        o(64);
        f0();
    }

    @Override
    public void setPlaying(Boolean playing) {
        this.playing = playing;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        o(81);
        f0();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        o(90);
        f0();
    }

    @Override
    public void setImageData(ImagePlusTextLayoutData imageData) {
        this.imageData = imageData;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        o(103);
        f0();
    }

    @Override
    public void setWidgetData(GenderViewModel widgetData) {
        this.widgetData = widgetData;
        synchronized (this) {
            // Bit 4 is not tested in C() either; widgetData matters only at click time.
            dirtyFlags |= 4L;
        }
        o(211);
        f0();
    }

    @Override
    public boolean d0(Object localFieldObject, int fieldId, int state) {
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

        // A click before widgetData is set does nothing; videoData is passed on even when null.
        androidxDatabindingViewDataBindingSafeUnboxWidgetDataJavaLangObjectNull = (widgetData) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxWidgetDataJavaLangObjectNull) {
            widgetData.onContentClicked(videoData);
        }
    }
}
