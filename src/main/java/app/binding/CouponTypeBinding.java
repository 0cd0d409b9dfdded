package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import h1.f_2;

/**
 * Dirty bits are 1 title, 2 count, 4 title max width, 8 header and 16 full rebind. Each view
 * refreshes when its own bit or bit 16 is set.
 */
public final class CouponTypeBinding extends DetailTextBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor then narrows it to bit 16 through Z.
     */
    public long dirtyFlags = -1L;
    public CouponTypeBinding(@NonNull View view, f_2 bindingComponent) {
        // There are 5 view slots. The root is at 0, the text views are at 1 to 3, and the divider
        // registered below is at 4.
        this(view, bindingComponent, b0(bindingComponent, view, 5, null, idIndexMap));
    }

    // Receives the views mapped once from the layout before the base binding is built.
    private CouponTypeBinding(View view, f_2 bindingComponent, Object[] bindings) {
        super(view, (View)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1], bindingComponent);
        this.headerView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.Z();
    }

    @Override
    public final void setHeader(String source) {
        this.header = source;
        synchronized(this) {
            // The flag is set under the lock because C reads and clears the same field.
            this.dirtyFlags = dirtyFlags |  8L;
        }
        this.o(34);
        this.f0();
    }

    @Override
    public final void setTitle(String source) {
        this.title = source;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags |  1L;
        }
        this.o(198);
        this.f0();
    }

    @Override
    public final boolean d0(Object obj, int fieldId, int state) {
        return false;
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized(this) {
            // Bit 16 alone makes every view refresh on the first pass.
            dirtyFlags = 16L;
        }
        this.f0();
    }

    @Override
    public final void C() {
        long dirtyFlag;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass then marks a new pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        Integer count = this.count;
        Integer titleMaxWidth = this.titleMaxWidth;
        String header = this.header;
        // 17 is the title bit 1 plus the full-rebind bit 16.
        long variableDirtyFlags = dirtyFlag & 17L;
        String countText = null;
        // 18 is the count bit 2 plus bit 16.
        if((18L & dirtyFlag) != 0L) {
            Resources resources = this.countView.getResources();
            countText = resources.getString(R.string.text_retain_coupon_num, new Object[]{count});
        }
        // 20 is the max-width bit 4 plus bit 16. maxWidth stays 0 unless this mask hits, and it is
        // only applied under the same mask.
        long variableDirtyFlags1 = dirtyFlag & 20L;
        int maxWidth = variableDirtyFlags1 == 0L ? 0 : h1.v_2.h0(titleMaxWidth);
        // 24 is the header bit 8 plus bit 16.
        if((dirtyFlag & 24L) != 0L) {
            i1.i_2.c(this.headerView, header);
        }
        if((18L & dirtyFlag) != 0L) {
            i1.i_2.c(this.countView, countText);
        }
        if(variableDirtyFlags1 != 0L) {
            this.titleView.setMaxWidth(maxWidth);
        }
        if(variableDirtyFlags != 0L) {
            i1.i_2.c(this.titleView, title);
        }
    }

    @Override
    public final void setCount(Integer source) {
        this.count = source;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags |  2L;
        }
        this.o(30);
        this.f0();
    }

    @Override
    public final void setTitleMaxWidth(Integer source) {
        this.titleMaxWidth = source;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags |  4L;
        }
        this.o(200);
        this.f0();
    }

    static {
        CouponTypeBinding.idIndexMap.put(R.id.coupon_type_title_divider, 4);
    }
}
