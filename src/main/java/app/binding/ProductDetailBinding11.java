package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.MediaBannerLayoutData;
import com.dorritor.my.catalogue.R;

/**
 * Shows a MediaBannerLayoutData's description, model name and title with their colours, plus the
 * name's bottom margin from count. Bits: 1 model, 2 count, 4 full refresh.
 */
public final class ProductDetailBinding11 extends DetailTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids outside slots 0 to 3 are placed at 4 and 5. The 6 passed below counts all six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
    }

    /**
     * Every bit is set until Z, called at the end of the constructor, sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding11(@NonNull View root, h1.f_2 bindingComponent) {
        this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views collected from the inflated layout.
    private ProductDetailBinding11(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.firstText.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.secondText.setTag((Object)null);
        this.thirdText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // Reading and clearing under the same lock the setters use means no bit set in between is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MediaBannerLayoutData model = super.detailModel;
        Integer count = super.countValue;
        int color = 0;
        int expectColor = 0;
        String origin = null;
        String special = null;
        String mod = null;
        boolean emptyAble = false;
        boolean visible = false;
        int bottomMargin = 0;

        // Model bit or full refresh. After setCount alone the flags are 2, and 2 & 5 = 0 skips all
        // text and colour work.
        long modelDirty = dirtyFlags & 5L;
        if (modelDirty != 0L) {
            Integer textColor = null;
            Integer necolor = null;
            if (model != null) {
                mod = model.modelName;
                textColor = model.textColor;
                special = model.title;
                necolor = model.modelNameColor;
                origin = model.description;
            }
            // A null name leaves emptyAble false, so only an empty name hides the second text.
            if (mod != null) {
                emptyAble = mod.isEmpty();
            }

            int colorRes = h1.v_2.h0(textColor);
            int nameColorRes = h1.v_2.h0(necolor);
            visible = !emptyAble;
            color = j0.a_2.getColor(this.e.getContext(), colorRes);
            expectColor = j0.a_2.getColor(this.e.getContext(), nameColorRes);
        }

        // Count bit or full refresh, since 6 = 2 | 4.
        long countDirty = dirtyFlags & 6L;
        if (countDirty != 0L)
            bottomMargin = h1.v_2.h0(count);
        if (modelDirty != 0L) {
            i1.i_2.c(firstText, origin);

            this.firstText.setTextColor(color);
            i1.i_2.c(secondText, mod);

            this.secondText.setTextColor(expectColor);
            ViewBindingsKt.animateVisibility(secondText, visible, null, null);
            i1.i_2.c(thirdText, special);

            this.thirdText.setTextColor(color);
        }
        if (countDirty != 0L) {
            ViewBindingsKt.setBottomMargin(secondText, bottomMargin);
        }
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.f0();
    }

    @Override
    public final boolean d0(Object source, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setDetailModel(MediaBannerLayoutData detailModel) {
        super.detailModel = detailModel;
        // The field is written before the bit is set, so a later C that sees the bit reads the new
        // model.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        super.o(103);
        super.f0();
    }

    @Override
    public final void setCount(Integer count) {
        super.countValue = count;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        super.o(126);
        super.f0();
    }
}
