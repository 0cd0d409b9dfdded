// Stand-in for the ExpandableLayout widget (net.cachapa.expandablelayout), because the registry does not serve it.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * A FrameLayout that shows a fraction (0 = collapsed, 1 = expanded) of its content's height, or
 * width when horizontal, and animates between the two.
 * Layout attributes read by name: el_expanded, el_duration, el_parallax and android:orientation.
 */
public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int duration = 300;
    private float parallax = 1f;
    private float expansion;
    private int orientation = VERTICAL;
    private int state;
    private Interpolator interpolator = new FastOutSlowInInterpolator();
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean expanded = false;
        // Attributes are matched by their plain names as written in the layout XML, so values set
        // through a style or theme are not read in this stub, unlike the library, which reads them
        // with obtainStyledAttributes on its declared attributes.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("el_expanded".equals(name)) {
                    expanded = attrs.getAttributeBooleanValue(i, false);
                } else if ("el_duration".equals(name)) {
                    duration = attrs.getAttributeIntValue(i, duration);
                } else if ("el_parallax".equals(name)) {
                    parallax = attrs.getAttributeFloatValue(i, parallax);
                } else if ("orientation".equals(name)) {
                    orientation = attrs.getAttributeIntValue(i, VERTICAL);
                }
            }
        }
        expansion = expanded ? 1f : 0f;
        state = expanded ? State.EXPANDED : State.COLLAPSED;
        parallax = Math.max(0f, Math.min(1f, parallax));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;
        int shown = Math.round(size * expansion);
        int offset = Math.round((size - shown) * parallax);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (orientation == HORIZONTAL) {
                child.setTranslationX(-offset);
            } else {
                child.setTranslationY(-offset);
            }
        }
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(shown, height);
        } else {
            setMeasuredDimension(width, shown);
        }
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animateTo(target);
        } else {
            if (animator != null) {
                animator.cancel();
            }
            setExpansion(target);
        }
    }

    public float getExpansion() {
        return expansion;
    }

    /** Shows the given fraction at once (0..1) and reports it to the listener. */
    public void setExpansion(float expansion) {
        expansion = Math.max(0f, Math.min(1f, expansion));
        if (this.expansion == expansion) {
            return;
        }
        float delta = expansion - this.expansion;
        if (expansion == 0f) {
            state = State.COLLAPSED;
        } else if (expansion == 1f) {
            state = State.EXPANDED;
        } else if (delta < 0) {
            state = State.COLLAPSING;
        } else {
            state = State.EXPANDING;
        }
        // Hidden while fully collapsed, so it takes no room and gets no touches.
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getParallax() {
        return parallax;
    }

    public void setParallax(float parallax) {
        this.parallax = Math.max(0f, Math.min(1f, parallax));
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Orientation must be HORIZONTAL (0) or VERTICAL (1)");
        }
        this.orientation = orientation;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateTo(final float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        // The state moves at once, so isExpanded() answers the new value while the animation runs.
        state = target == 0f ? State.COLLAPSING : State.EXPANDING;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setExpansion(target);
                    state = target == 0f ? State.COLLAPSED : State.EXPANDED;
                }
            }
        });
        animator.start();
    }
}
