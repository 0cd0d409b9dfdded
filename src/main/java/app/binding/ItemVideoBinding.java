/*
 * Binds a video item layout with an image, a player view and two text views, and accepts no
 * variables. On a full refresh executeBindings clears the image, both texts and the player's
 * content description by binding null. It also attaches the shared click listener to an inner
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;

import com.dorritor.my.catalogue.R;

public final class ItemVideoBinding extends PlayerTextBinding implements OnClickCallback.ClickHandler {

    @NonNull
    public final ConstraintLayout rootLayout2;
    public final OnClickCallback clickListener;
    /**
     * Within this class only invalidateAll sets bits, and it sets 0x8.
     */
    public long dirtyFlags = -1;

    public ItemVideoBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ItemVideoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (PlayerView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        imageView.setTag(null);
        // Slot 1 is an inner layout kept by this class; slot 0, the outer root, goes to the base
        // class as rootLayout.
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        this.playerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One listener object serves every rebind.
        this.clickListener = new app.listener.OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 9 includes bit 8, so a full refresh resets these views to null content.
        if ((dirtyFlags & 9) != 0) {
            ViewBindingsKt.loadImage(imageView, null, false, null, false, false, null);
            TextViewBindingAdapter.setText(titleView, null);
            TextViewBindingAdapter.setText(subtitleView, null);
            // The content description call is gated on SDK level 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                playerView.setContentDescription(null);
            }
        }
        // The listener is attached only on a full refresh, since nothing else in this binding
        // changes it.
        if ((dirtyFlags & 8) != 0) {
            {
                this.rootLayout2.setOnClickListener(this.clickListener);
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
    public final void onClick(android.view.View view, int fieldId) {
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }
}
