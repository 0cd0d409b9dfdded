/*
 * Binds a card to a CmsImagePlusText status and a ProductDetailViewModel2. The status's
 * description, head, second image URL and title fill four views, and a container click hands the
 * current status to the item's onBannerClick(). Bits are 0x1 status, 0x2 item and 0x4 full rebind.
 * No mask in executeBindings() includes 0x2, so setting the item changes no view; the item is read
 * only when a click arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import app.product6.PdpBannerBusinessModel.CmsImagePlusText;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GuidelineClickBinding extends ProductCardBinding19 implements OnClickCallback.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final OnClickCallback mCallback1;

    static {
        // The guideline is found by id in slot 6 and is not passed to the superclass.
        sViewsWithIds.put(R.id.vertical_guideline, 6);
    }

    public GuidelineClickBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GuidelineClickBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 5 go to the superclass as the container, image, price, badge and name views.
        // Each is found through its layout tag, so that tag is cleared here.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[1]);
        this.mNameView.setTag(null);
        this.mPriceView.setTag(null);
        this.mImageView.setTag(null);
        this.mBadgeView.setTag(null);
        this.mContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll() so the first pass can attach it to the container.
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment replaces the -1 from field init and leaves only the full-rebind bit,
        // which every mask in executeBindings() includes.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setStatus(CmsImagePlusText Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setItem(ProductDetailViewModel2 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusImageUrl2 = null;
        CmsImagePlusText Status = mStatus;
        boolean statusImageLocalIsEmpty = false;
        java.lang.String statusHead = null;
        boolean statusBodyIsEmpty = false;
        java.lang.String statusBody = null;
        java.lang.String statusTitle = null;
        boolean statusHeadIsEmpty = false;

        // 0x5 is a new status or a full rebind. With a null status every string stays null and
        // both empty flags stay false, so both visibility flags end up true.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Status != null) {
                // read status.imageUrl2
                statusImageUrl2 = Status.imageUrl2;
                // read status.head
                statusHead = Status.head;
                // read status.title
                statusTitle = Status.title;
                // read status.description
                statusBody = Status.description;
            }

            if (statusHead != null) {
                // read status.head.empty
                statusHeadIsEmpty = statusHead.isEmpty();
            }
            if (statusBody != null) {
                // read status.description.empty
                statusBodyIsEmpty = statusBody.isEmpty();
            }

            // read !status.head.empty
            statusImageLocalIsEmpty = !statusHeadIsEmpty;
            // read !status.description.empty
            statusBodyIsEmpty = !statusBodyIsEmpty;
        }
        // By here statusImageLocalIsEmpty holds whether the head has text, and statusBodyIsEmpty
        // whether the description has text. Example: a head of "" gives false and hides the price
        // view, while a null description gives true and shows the name view with no text.
        if ((dirtyFlags & 0x5L) != 0) {

            // The name view shows the description, the price view the head, the image view loads
            // imageUrl2 and the badge view shows the title. Only the name and price views have
            // their visibility bound.
            TextViewBindingAdapter.setText(this.mNameView, statusBody);
            ViewBindingsKt.animateVisibility(this.mNameView, statusBodyIsEmpty, null, null);
            TextViewBindingAdapter.setText(this.mPriceView, statusHead);
            ViewBindingsKt.animateVisibility(this.mPriceView, statusImageLocalIsEmpty, null, null);
            ViewBindingsKt.loadImage(this.mImageView, statusImageUrl2, false, null, false, false, null);
            TextViewBindingAdapter.setText(this.mBadgeView, statusTitle);
        }
        // The listener is attached only on a full rebind. It reads mStatus and mItem when clicked,
        // so later setter calls need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
            CmsImagePlusText status = mStatus;
            ProductDetailViewModel2 item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            // A null item ignores the click; a null status is still passed through.
            if (itemJavaLangObjectNull) {


                item.onBannerClick(status);
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 103 is the status id and 211 the item id, matching the setters' notifications; other ids
        // return false.
        if (103 == variableId) {
            setStatus((CmsImagePlusText) variable);
        }
        else if (211 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
