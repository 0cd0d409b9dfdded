/*
 * Abstract binding for the cell_product_zoom_image layout, holding a PhotoView, a media3
 * PlayerView and a ConstraintLayout. The static inflate and bind methods get the concrete binding
 * through data binding's lookup by that layout id, and three getters return the same views under
 * other names.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoPlayerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ConstraintLayout playerContainer;
    @NonNull
    public final PlayerView playerView;

    public PhotoPlayerBinding(Object obj, View view, PhotoView photoView2, PlayerView playerView2, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.photoView = photoView2;
        this.playerView = playerView2;
        this.playerContainer = constraintLayout;
    }

    @androidx.annotation.NonNull
    public static PhotoPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true, and otherwise uses root just for layout
        // parameters; the null argument selects the default binding component.
        return ViewDataBinding.<PhotoPlayerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_product_zoom_image, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static PhotoPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PhotoPlayerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from cell_product_zoom_image, again with the default
        // component.
        return (PhotoPlayerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_product_zoom_image);
    }
    // Views under the names of their layout ids.

    public PlayerView getProductVideo() {
        return playerView;
    }

    public PhotoView getProductImage() {
        return photoView;
    }

    /**
     * Returns playerContainer itself, not a separate view.
     */
    public ConstraintLayout getVideoLoadFailed() {
        return playerContainer;
    }
}
