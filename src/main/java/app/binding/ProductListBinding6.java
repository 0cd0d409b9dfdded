/*
 * Binds a product list section made of a clickable header title, an empty-state text and a
 * RecyclerView. listState sets bit 1, headerState bit 2 and productItem bit 4, and invalidateAll
 * sets bit 8. executeBindings derives the title, its visibility and the empty text from listState.
 * headerState and productItem are read only when the title is clicked, which passes the header's
 * content type to the product detail view model. The click listener is attached on the
 * full-refresh bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import app.product5.ProductDetailViewModel2;
import app.listener.ClickHandler;
import app.product6.ContentType;
import app.product6.ProductStylingList;

public final class ProductListBinding6 extends RecyclerBinding7 implements ClickHandler.Listener {

    /**
     * Covers slots 3 to 6; the root and the two bound text views take slots 0 to 2 without entries
     * here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public final ClickHandler mCallback2;

    public long mDirtyFlags;

    @NonNull
    public final TextView titleView;

    static {
        VIEW_ID_MAP.put(R.id.header_layout, 3);
        VIEW_ID_MAP.put(R.id.relative_layout, 4);
        VIEW_ID_MAP.put(R.id.content_layout, 5);
        VIEW_ID_MAP.put(R.id.space, 6);
    }

    public ProductListBinding6(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private ProductListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView)bindings[5], (TextView)bindings[1]);
        RecyclerView recyclerView = (RecyclerView)bindings[5];
        RelativeLayout headerLayout = (RelativeLayout)bindings[3];
        RelativeLayout relativeLayout = (RelativeLayout)bindings[4];
        Space space = (Space)bindings[6];
        this.mDirtyFlags = -1L;

        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one created, and onClick does not inspect it.
        this.mCallback2 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductStylingList listState = this.listState;
        int hasListState = 0;
        // Mask 9 combines listState's bit 1 with the full-refresh bit 8.
        long listStateMask = dirtyFlags & 9L;
        int titleVisibility = 0;
        if (listStateMask != 0L) {
            if(listState != null) {
                hasListState = 1;
            } else {
                hasListState = 0;
            }

            if (listStateMask != 0L) {
                if (hasListState != 0) {
                    // A non-null listState sets bits 128 and 512, which the two string lookups
                    // below test; a null listState sets 64 and 256 instead, so both lookups are
                    // skipped.
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                }
            }

            boolean isLongList = false;
            if(listState != null) {
                isLongList = listState.isLongList;
            }
            if ((9L & dirtyFlags) != 0L) {
                if (isLongList)
                    dirtyFlags |= 32;
                else
                    dirtyFlags |= 16;
            }

            // A long list shows the title (0 is VISIBLE), otherwise it is hidden (8 is GONE); with
            // listState null, isLongList stays false and the title is hidden.
            if (isLongList)
                titleVisibility = 0;
            else
                titleVisibility = 8;
        }

        String title = null;
        // The more-title string is looked up only when bit 128 shows listState is non-null.
        if ((128 & dirtyFlags) != 0L) {
            title = this.e
                    .getContext()
                    .getString(listState != null ? listState.moreTitleRes : 0);
        }

        String emptyTitle = null;
        if ((512 & dirtyFlags) != 0L)
            emptyTitle = this.e
                    .getContext()
                    .getString(listState != null ? listState.titleRes : 0);


        // Without a listState both texts become empty strings rather than null, so the views are
        // cleared.
        if ((9 & dirtyFlags) != 0L) {
            String str = hasListState != 0 ? title : "";
            title = str;

            String str2 = hasListState != 0 ? emptyTitle : "";
            emptyTitle = str2;
        }

        // Attached only on the full-refresh bit; onClick reads the variables at click time, so
        // later setter calls need no re-attach.
        if ((8L & dirtyFlags) != 0L)
            titleView.setOnClickListener(mCallback2);

        if ((dirtyFlags & 9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            titleView.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyText, emptyTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }


    @Override
    public final void onClick(View view, int sourceId) {
        // Fields are read when the click happens; a null productItem makes the click do nothing,
        // and headerState is passed as it stands.
        ContentType headerState = this.headerState;
        ProductDetailViewModel2 productItem = this.productItem;
        int hasProductItem = productItem != null ? 1 : 0;
        if (hasProductItem != 0)
            productItem.setSelectedPosition(headerState);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setHeaderState(ContentType headerState) {
        this.headerState = headerState;
        synchronized (this) {
            // Bit 2 triggers a pass but feeds no expression, since headerState is used only in
            // onClick.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(202);
        this.requestRebind();
    }


    @Override
    public final void setProductItem(ProductDetailViewModel2 productItem) {
        this.productItem = productItem;
        synchronized (this) {
            // Like bit 2, bit 4 feeds no expression; productItem is read in onClick.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(207);
        this.requestRebind();
    }


    @Override
    public final void setListState(ProductStylingList listState) {
        this.listState = listState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(103);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 202, 207 and 103 map to headerState, productItem and listState; any other id returns
        // false.
        boolean variableSet = true;
        if (202 == variableId) {
          setHeaderState((ContentType) variable);
        } else if (207 == variableId) {
          setProductItem((ProductDetailViewModel2) variable);
        } else if (103 == variableId) {
          setListState((ProductStylingList) variable);
        } else {
          variableSet = false;
        }
        return variableSet;
    }
}
