/*
 * Abstract data binding for an image-plus-text promo card: a container, an image and a label. It
 * binds promo detail data, an item list image model, a title string and a selected flag. A
 * subclass implements the setters, and the getters return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.ImagePlusTextLayoutGroup;
import app.cms.layout.PropertyHolder;
import app.search3.ProductListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class PromoCardBinding extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final ImageView mImage;
    @NonNull
    public final TextView mLabel;
    public ImagePlusTextLayoutGroup mPromo;
    public ProductListViewModel mImageModel;
    public String mTitle;
    /**
     * A primitive boolean, so it reads false until setSelected is called.
     */
    public boolean mSelected;

    public PromoCardBinding(View view, ImageView image, TextView label, ConstraintLayout container, Object component) {
        // The component is the last constructor argument here, and no observable local field slot
        // is reserved.
        super(component, view, 0);
        this.mContainer = container;
        this.mImage = image;
        this.mLabel = label;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    public ImagePlusTextLayoutGroup getPromoDetail() {
        return mPromo;
    }

    public ProductListViewModel getImageModel() {
        return mImageModel;
    }

    public abstract void setTitle(String title);

    public abstract void setPromoDetail(ImagePlusTextLayoutGroup promoDetail);

    public abstract void setImageModel(ProductListViewModel imageModel);

    /**
     * Takes a PropertyHolder, while mPromo and getPromoDetail() use ImagePlusTextLayoutGroup,
     * which setPromoDetail supplies.
     */
    public abstract void setPromo(PropertyHolder promo);

    /** Inflates line_up_image_plus_text through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static PromoCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PromoCardBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.line_up_image_plus_text, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static PromoCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment; the caller places the root itself.
        return inflate(inflater, null, false);
    }
}
