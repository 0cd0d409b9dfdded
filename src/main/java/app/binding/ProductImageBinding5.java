/*
 * Binds a product media item: a player view whose content description follows the view model's
 * label state, and a root layout whose click opens a video or records an image-zoom event. The
 * label state is an ObservableField watched through registration slot 0, so its changes set bit
 * 0x1 via onFieldChange and trigger a rebind. The index and view model are read again at click
 * time, where the index is converted to a list position before use.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.analytics.AnalyticsTracker;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import app.listener.OnClickCallback;
import app.logging.Logger;
import app.product5.ProductDetailViewModel2;
import app.product6.ProductImage2;

import com.dorritor.my.catalogue.R;

import java.util.ArrayList;

import kotlin.Unit;

public final class ProductImageBinding5 extends MediaIndexBinding implements OnClickCallback.ClickHandler {

    /**
     * Slots 2 to 6 come from view ids; slot 0 is the root and slot 1 the player view, giving seven
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.video_load_failed, 3);
        sViewsWithIds.put(R.id.video_load_failed_image, 4);
        sViewsWithIds.put(R.id.video_load_failed_text_00, 5);
        sViewsWithIds.put(R.id.video_load_failed_text_01, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout3;
    public final OnClickCallback clickListener;
    /**
     * Bits: 0x1 label state changed, 0x2 index, 0x4 media, 0x8 full refresh.
     */
    public long dirtyFlags = -1;

    public ProductImageBinding5(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ProductImageBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[2],
                (PlayerView) bindings[1],
                (ConstraintLayout) bindings[3]);
        ImageView videoLoadFailedImage = (ImageView) bindings[4];
        TextView videoLoadFailedText00 = (TextView) bindings[5];
        TextView videoLoadFailedText01 = (TextView) bindings[6];
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.playerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel2 media = this.media;
        String labelState = null;
        ObservableField labelState_mediaVmLabelStateJavaLangString = null;
        // Mask 0xd is label state, media or full refresh; an index change (0x2) alone does not
        // touch the views.
        if ((dirtyFlags & 0xdL) != 0) {
            // read media.labelState
            labelState_mediaVmLabelStateJavaLangString = (media != null) ? media.labelState : null;
            // Registering on each pass moves the observer to the current media's field; passing
            // null when media is null drops the previous observer.
            updateRegistration(0, labelState_mediaVmLabelStateJavaLangString);

            if (labelState_mediaVmLabelStateJavaLangString != null) {
                labelState = (java.lang.String) labelState_mediaVmLabelStateJavaLangString.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout3.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The description update is gated on SDK level 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.playerView.setContentDescription(labelState);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onClick(android.view.View sourceView, int fieldId) {
        // localize variables for thread safety
        java.lang.Integer mediaIndex = index;
        ProductDetailViewModel2 media = this.media;
        boolean boolMediaIndexNull2 = (media) != (null);
        if (boolMediaIndexNull2) {
            int intValue = mediaIndex;
            ArrayList mediaItems = media.mediaItems;
            try {
                int position;
                // with more than one media item the index is shifted by one
                if (mediaItems.size() > 1) {
                    position = intValue - 1;
                } else {
                    position = intValue;
                }
                // Example: three items and index 2 give position 1; index 0 with three items gives
                // -1 and the tap does nothing; with one item, index 0 stays 0.
                if (position >= 0 && position < mediaItems.size()) {
                    // A video item opens the player at that position; otherwise a zoom event is
                    // tracked with value 1 + position, so position 0 reports 1.
                    if (!mediaItems.isEmpty() && ((ProductImage2) mediaItems.get(position)).isVideo()) {
                        media.openVideo(position, "Products", "Click_Video");
                    } else {
                        AnalyticsTracker.sendEvent(media.getAnalyticsManager(), "Products", "Click_ImageZoom", null,
                                1L + position, media.getProductCode(), null, null, null, null,
                                null, null, null, null, null, 130996);
                    }
                    // The event carries the unshifted index, not the computed position.
                    media.mediaClickEvent.onNext(intValue);
                }
            } catch (Exception e) {
                Logger logger = Logger.INSTANCE;
                e.printStackTrace();
                logger.error("ProductViewModel " + Unit.INSTANCE);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        boolean result = false;
        // Registration slot 0 is the only one used, for the label state field.
        if (fieldId == 0) {
            {
                result = onChangeMediaLabelState(((ObservableField) variable), id);
            }
        }
        return result;
    }
    private boolean onChangeMediaLabelState(ObservableField MediaLabelState, int fieldId) {
        // Only notifications with id 0 mark bit 0x1; returning true tells the base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setIndex(@Nullable java.lang.Integer Index) {
        this.index = Index;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public final void setMedia(@Nullable ProductDetailViewModel2 Media) {
        this.media = Media;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 144 and 207 set the index and media; anything else returns false.
        if (144 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (207 == variableId) {
            setMedia((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
