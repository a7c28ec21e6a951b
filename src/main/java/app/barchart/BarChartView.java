/*
 * Draws a bar chart that shows a window of showNum bars from values and labels; a horizontal drag
 * moves that window. On scroll, the gesture listener moves startIndex and re-slices visibleValues
 * and visibleLabels as sublist views onto the full lists. In the shown code only onScroll assigns
 * that window. Each draw recomputes the maximum of the window, then draws the title, the axes,
 * three value labels and the bars, scaled by the inherited animation progress. A single tap
 * replays the animation when canClickAnimation is set.
 */
package app.barchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valsaria.liuliang.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarChartView extends AnimatedChartView {
    public float chartWidth = 0;
    public float chartHeight = 0;
    public int padding = 0;
    public Paint axisPaint;
    public Paint labelPaint;
    public Paint barPaint;
    public int borderColor = Color.argb(255, 217, 217, 217);
    public int barColor = Color.argb(255, 74, 134, 232);
    public Paint titlePaint;
    public String barTitle;
    public int titleSize = 22;
    public int labelSize = 20;

    /**
     * Bars per window, and the number of equal slots chartWidth is split into even when fewer
     * values are visible.
     */
    public int showNum = 6;

    /**
     * Maximum of the visible window, refreshed on every draw; the axis labels show half of it and
     * 1.05 times it rounded.
     */
    public Double mMaxValue = 0.0D;

    // 存储完整数据集和标签
    public List<Double> values;
    /**
     * Sublists of labels are cut with values' indices, so labels needs at least as many entries as
     * values.
     */
    public List<String> labels;

    // 当前显示的数据子集和标签
    public List<Double> visibleValues;
    public List<String> visibleLabels;

    /**
     * Index in values of the first visible bar. When values holds at least showNum entries,
     * scrolling keeps it between 0 and values.size() - showNum.
     */
    public int startIndex = 0;

    /**
     * Drag distance summed since the last step; a finger moving left gives a positive distanceX
     * and so moves toward later values.
     */
    public float scrollOffset = 0;

    public GestureDetector gestureDetector;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        gestureDetector = new GestureDetector(context, new ChartGestureListener());

        values = new ArrayList<>();
        labels = new ArrayList<>();
        visibleValues = new ArrayList<>();
        visibleLabels = new ArrayList<>();

        // Each attribute falls back to the field's current default when absent; the dimensions are
        // truncated to whole pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.barCharts);
        borderColor = typedArray.getColor(R.styleable.barCharts_borderColor, borderColor);
        barColor = typedArray.getColor(R.styleable.barCharts_lineColor, barColor);
        titleSize = (int) typedArray.getDimension(R.styleable.barCharts_titleTextSize, titleSize);
        labelSize = (int) typedArray.getDimension(R.styleable.barCharts_labelTextSize, labelSize);
        barTitle = typedArray.getString(R.styleable.barCharts_title);
        showNum = typedArray.getInteger(R.styleable.barCharts_barShowNumber, showNum);
        typedArray.recycle();

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(borderColor);
        axisPaint.setStrokeWidth(dpToPx(1));
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(labelSize);
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(Color.GRAY);
        titlePaint.setTextSize(titleSize);
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Turns taps into animation replays and drags into window moves.
     */
    public class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true marks the down event as handled, so the view keeps receiving the rest of
         * the gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (canClickAnimation) {
                animator.start();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags add up across calls until they pass 6 dp; calculateScrollSteps clears the sum
            // once it takes a step, and an up event clears it too.
            BarChartView.this.scrollOffset += distanceX;
            if (scrollOffset > dpToPx(6)) {
                // At or past the last window the view is pinned to the final showNum values; e.g.
                // with 10 values and showNum 6 that is from index 4.
                if (startIndex >= values.size() - showNum) {
                    visibleValues = values.subList(values.size() - showNum, values.size());
                    visibleLabels = labels.subList(values.size() - showNum, values.size());
                } else {
                    // calculateScrollSteps returns at most 1, so one call moves the window by at
                    // most one bar; with chartWidth 600 and showNum 6 the offset must reach 100
                    // px.
                    startIndex += calculateScrollSteps(scrollOffset);
                    if (startIndex > values.size() - showNum) {
                        startIndex = values.size() - showNum;
                    }
                    visibleValues = values.subList(startIndex, startIndex + showNum);
                    visibleLabels = labels.subList(startIndex, startIndex + showNum);
                }
            } else if (Math.abs(scrollOffset) > dpToPx(6)) {
                if (startIndex <= 0) {
                    visibleValues = values.subList(0, showNum);
                    visibleLabels = labels.subList(0, showNum);
                } else if (startIndex <= values.size()) {
                    startIndex -= calculateScrollSteps(scrollOffset);
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    if (startIndex + showNum < values.size()) {
                        visibleValues = values.subList(startIndex, startIndex + showNum);
                        visibleLabels = labels.subList(startIndex, startIndex + showNum);
                    }
                }
            }
            postInvalidate();
            return false;
        }

    }

    /**
     * Returns 1 and clears the offset once the drag covers one slot width, otherwise 0 while the
     * drag keeps adding up. With fewer values than showNum the slot is chartWidth / values.size();
     * an empty list gives an infinite slot and so 0.
     */
    public final int calculateScrollSteps(float distanceX) {
        if (showNum > values.size()) {
            if (Math.abs(distanceX) / (chartWidth / values.size()) >= 1) {
                resetScrollOffset();
                return 1;
            }
        } else {
            if (Math.abs(distanceX) / (chartWidth / showNum) >= 1) {
                resetScrollOffset();
                return 1;
            }
        }
        return 0;
    }

    public final void resetScrollOffset() {
        scrollOffset = 0;
    }

    public void updateMaxValue() {
        // An empty visible list (no window shown yet) gives 0, so only the axes are drawn.
        mMaxValue = visibleValues.isEmpty() ? 0.0D : Collections.max(visibleValues);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scrolling swaps the window without recomputing the maximum, so it is refreshed here
        // before each draw.
        updateMaxValue();
        drawChart(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = this.getMeasuredHeight();
        viewWidth = this.getMeasuredWidth();
        padding = dpToPx(10);
        chartWidth = viewWidth - padding * 2;
        // Negative because, after drawChart's translate, the origin is at the chart bottom and
        // upward is negative y; the chart spans four fifths of the view height.
        chartHeight = -viewHeight * 4 / 5;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
    }

    public void drawChart(Canvas canvas) {
        if (barTitle != null) {
            float titleWidth = titlePaint.measureText(barTitle);
            canvas.drawText(barTitle, viewWidth / 2 - titleWidth / 2, viewHeight / 10f, titlePaint);
        }

        // Puts the origin at the chart's bottom-left corner, 30 dp in from the left for value
        // labels and 20 dp above the bottom for bar labels.
        canvas.translate(padding * 3, viewHeight - padding * 2);

        canvas.drawLine(0, 0, chartWidth, 0, axisPaint);
        canvas.drawLine(0, 0, 0, chartHeight, axisPaint);

        float extra = labelPaint.measureText("0") + dpToPx(2); // 额外空间等于标签宽度加dp转px得到的间距
        canvas.drawText("0", -extra, 0, labelPaint);

        extra = labelPaint.measureText(String.valueOf(mMaxValue / 2)) + dpToPx(2); // 额外空间等于标签宽度加dp转px得到的间距
        canvas.drawText(String.valueOf(mMaxValue / 2), -extra, chartHeight / 2f, labelPaint);

        // E.g. a maximum of 80 gives "84" at chartHeight and "40.0" at the middle, since half the
        // maximum stays a double.
        extra = labelPaint.measureText(String.valueOf(Math.round(mMaxValue * 1.05))) + dpToPx(2); // 额外空间等于标签宽度加dp转px得到的间距
        canvas.drawText(String.valueOf(Math.round(mMaxValue * 1.05)), -extra, chartHeight, labelPaint);

        // One slot per visible bar; each bar is half a slot wide, centred, scaled so that the top
        // label's value reaches chartHeight, and grows with the animation.
        float slot = chartWidth / showNum;
        for (int i = 0; i < visibleValues.size(); i++) {
            float left = i * slot + slot / 4;
            // With mMaxValue 80, chartHeight -400 and a value of 40, top is about -190.5 at full
            // progress and about -38 at the 0.2 start.
            float top = (float) (chartHeight * visibleValues.get(i) / (mMaxValue * 1.05)) * animationProgress;
            canvas.drawRect(left, top, left + slot / 2, 0, barPaint);
            String label = visibleLabels.get(i);
            // left + slot / 4 is the bar's centre, so the label is centred under it, with its
            // baseline labelSize + 2 dp below the x axis.
            canvas.drawText(label, left + slot / 4 - labelPaint.measureText(label) / 2, labelSize + dpToPx(2), labelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is passed to the detector once; an up event always clears the drag.
        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                resetScrollOffset();
                break;
        }
        return handled;
    }

    /**
     * The paint is updated too, so the new colour shows on the next draw.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        axisPaint.setColor(borderColor);
    }

    /**
     * The current window is not re-sliced here; the new count takes effect on the next scroll and
     * draw.
     */
    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }
}
