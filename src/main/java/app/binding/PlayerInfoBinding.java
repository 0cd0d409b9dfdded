/*
 * Binds a video player card: a player view, a thumbnail, and title, subtitle, duration, caption
 * and error text views inside a clickable container. It declares no variables, so setVariable
 * accepts no id and the only input is invalidateAll, which sets bit 0x20. Every mask
 * executeBindings tests includes 0x20, so each pass after it resets all views from fixed values.
 * Container clicks arrive through callback id 1 and thumbnail clicks through id 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewAdapter;
import androidx.core.content.ContextCompat;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;

public final class PlayerInfoBinding extends VideoPlayerBinding5 implements OnClickCallback.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The guideline and the text container are looked up only by id, at slots 9 and 10 of the
        // eleven-slot array; slots 0 to 8 are the tagged views the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_guideline, 9);
        sViewsWithIds.put(R.id.text_info_container, 10);
    }

    @NonNull
    public final ConstraintLayout container;

    public PlayerInfoBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                sViewsWithIds));
    }

    private PlayerInfoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[7]
                , (PlayerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The container is kept here rather than passed up, since the parent constructor takes
        // only the seven other views.
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.captionView.setTag(null);
        this.player.setTag(null);
        this.errorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickCallback(this, 1);
        // Both callbacks are created before invalidateAll, so the pass it requests has listeners
        // to attach.
        this.secondaryClick = new OnClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final OnClickCallback clickCallback;
    public final OnClickCallback secondaryClick;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while the pass runs stay pending for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int selectedColor;
        int selectedColor1;
        boolean setTitleColor;
        long dirtyFlagsMasked = dirtyFlags & 0x21L;
        if (dirtyFlagsMasked != 0L) {
            // safeUnbox of a null Integer gives 0, so both text colors come out as 0.
            int selected_ = ViewDataBinding.safeUnbox((Integer) null);
            int selected1_ = ViewDataBinding.safeUnbox((Integer) null);
            if (dirtyFlagsMasked != 0L) {
                dirtyFlags |= 0x40L;
            }

            selectedColor = selected_;
            selectedColor1 = selected1_;
            setTitleColor = true;
        } else {
            selectedColor = 0;
            selectedColor1 = 0;
            setTitleColor = false;
        }

        long setDurationStyle = dirtyFlags & 0x22L;
        long setAspectRatioMasked = dirtyFlags & 0x24L;
        boolean setAspectRatio;
        if (setAspectRatioMasked != 0L) {
            // A null Boolean unboxes to false and is then negated, so the thumbnail ends up
            // enabled and clickable.
            setAspectRatio = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        } else {
            setAspectRatio = false;
        }

        boolean setErrorVisibility;
        long dirtyFlagsMasked1 = dirtyFlags & 0x30L;
        if (dirtyFlagsMasked1 != 0L) {
            // Unboxes to false, so the error view is animated hidden.
            setErrorVisibility = ViewDataBinding.safeUnbox((Boolean) null);
        } else {
            setErrorVisibility = false;
        }

        // Clears the text of every label, shows the title, duration and caption, and loads a null
        // image into the thumbnail.
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
            ViewBindingsKt.animateVisibility(this.titleView, setTitleColor, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, null);
            TextViewBindingAdapter.setText(this.durationView, null);
            this.durationView.setTextColor(selectedColor);
            ViewBindingsKt.animateVisibility(this.durationView, setTitleColor, null, null);
            ViewBindingsKt.loadImage(this.thumbnail, null, false, null, false, true, null);
            TextViewBindingAdapter.setText(this.captionView, null);
            this.captionView.setTextColor(selectedColor1);
            this.captionView.setVisibility(View.VISIBLE);
            ViewBindingsKt.animateVisibility(this.captionView, setTitleColor, null, null);
            TextViewBindingAdapter.setText(this.errorView, null);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.player.setContentDescription(null);
            }
        }

        if (setDurationStyle != 0L) {
            this.durationView.setIncludeFontPadding(false);
            this.captionView.setIncludeFontPadding(false);
        }

        if (setAspectRatioMasked != 0L) {
            this.thumbnail.setEnabled(setAspectRatio);
            // Links the thumbnail to callback id 2 together with its enabled state.
            ViewAdapter.setEnabledAndListener(this.thumbnail, this.secondaryClick, setAspectRatio);
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // Only a full refresh reattaches the container listener, callback id 1.
            this.container.setOnClickListener(this.clickCallback);
        }

        if (dirtyFlagsMasked1 != 0L) {
            ViewBindingsKt.animateVisibility(this.errorView, setErrorVisibility, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickId) {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
