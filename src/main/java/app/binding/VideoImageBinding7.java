/*
 * Binds an ImagePlusTextLayoutData onto four text views, a loading flag onto the vertical margins
 * of the root layout, and a ProductListViewModel2 that receives clicks. Each setter stores its
 * value in the base class, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits and redoes only the matching work. A tap on durationText passes the model's link
 * destination to the view model, which is only read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.ImagePlusTextLayoutData;
import app.cms.layout.LinkTextLayoutData;
import app.listener.OnClickCallback;
import app.search3.ProductListViewModel2;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VideoImageBinding7 extends VideoImageBinding6 implements OnClickCallback.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The video widget has an id but no expression. mapBindings puts it at slot 5 of the
        // six-slot array, and it reaches the base constructor as the VideoImageERWidget.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_video_widget, 5);
    }

    /**
     * Dirty bits: 1 video model, 2 loading, 4 image view model, 8 full refresh.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    public final OnClickCallback clickListener;

    public VideoImageBinding7(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    // Receives the views collected from the inflated layout.
    private VideoImageBinding7(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (VideoImageERWidget) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.durationText.setTag((Object)null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        this.badgeText.setTag((Object)null);
        rootView.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in onClick, which does not check it.
        this.clickListener = new OnClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ImagePlusTextLayoutData model = super.videoModel;
        LinkTextLayoutData link = null;
        boolean loading = super.isLoading;
        String title = null;
        String subtitle = null;
        String array = null;
        String badge = null;
        float margin = 0.0F;
        // Mask 9 is model or full refresh, and mask 10 is loading or full refresh. Bit 8 on its
        // own sets the click listener. Example: setLoading(true) sets only bit 2, so 2 & 9 = 0 and
        // only the margins change.
        long modelDirty = dirtyFlags & 9L;

        if (modelDirty != 0L) {
            if (model != null) {
                array = model.title;
                subtitle = model.caption;
                title = model.description;
                link = model.link;
            }
            // badge stays null when the model or its link is null, which clears durationText.
            if (link != null) {
                badge = link.children;
            }
        }

        long loadingDirty = dirtyFlags & 10L;
        if (loadingDirty != 0L) {
            if (loadingDirty != 0L) {
                if (loading) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // When loading, xs_spacing becomes both the top and bottom margin of the root;
            // otherwise no_spacer is used.
            margin = root.getResources().getDimension(loading ? R.dimen.xs_spacing : R.dimen.no_spacer);
        }
        if ((dirtyFlags & 9L) != 0L) {
            // Mapping as written: titleText gets the caption, subtitleText the description,
            // durationText the link's children, and badgeText the model title.
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.durationText, badge);
            TextViewBindingAdapter.setText(this.badgeText, array);
        }
        if ((8L & dirtyFlags) != 0L) {
            durationText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 10L) != 0L) {
            ViewBindingsKt.setTopMargin(root, margin);
            ViewBindingsKt.setBottomMargin(root, margin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ProductListViewModel2 viewModel = super.imageModel;
        ImagePlusTextLayoutData linkTextLayoutData = super.videoModel;

        // Without a view model, a video model or a link nothing happens. Only when all three are
        // present is the destination passed on.
        if (viewModel != null) {
            if (linkTextLayoutData == null) {
                return;
            }
            LinkTextLayoutData data = linkTextLayoutData.link;
            if (data == null) {
                return;
            }
            viewModel.onCmsContentClick(data.destination);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        return false;
    }

    @Override
    public final void setVideoModel(ImagePlusTextLayoutData videoModel) {
        super.videoModel = videoModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final void setLoading(boolean isLoading) {
        super.isLoading = isLoading;

        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void setImageModel(ProductListViewModel2 imageModel) {
        super.imageModel = imageModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setVideoModel((ImagePlusTextLayoutData) variable);
        }
        else if (172 == variableId) {
            // The cast unboxes to a primitive boolean, so a null value cannot be passed for this
            // id.
            setLoading((boolean) variable);
        }
        else if (211 == variableId) {
            setImageModel((ProductListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
