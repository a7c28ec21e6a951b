/*
 * Base view that owns a one-shot animator plus the size and progress fields that chart subclasses
 * read while drawing. Every constructor builds the animator. It sweeps animationProgress from 0.2
 * to 1 over 600 ms and requests a redraw on each frame, so a subclass starts it and scales its
 * drawing by the progress.
 */
package app.barchart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimatedChartView extends View {

    public ValueAnimator animator;

    public float viewWidth = 0;
    public float viewHeight = 0;
    /**
     * Starts at 0.5, so before any animation has run a subclass draws at half scale.
     */
    public float animationProgress = 0.5f;

    public boolean canClickAnimation = false;

    public AnimatedChartView(Context context) {
        super(context);
        initAnimator();
    }

    public AnimatedChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public AnimatedChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    /**
     * The cast truncates: 3 dp at density 1.5 gives 4.5, returned as 4 px.
     */
    public int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }


    public final void initAnimator() {
        animator = ValueAnimator.ofFloat(0.2f, 1.00f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(600);
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationProgress = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
    }

    public void setCanClickAnimation(boolean canClickAnimation) {
        this.canClickAnimation = canClickAnimation;
    }
}
