/*
 * Draws a horizontally scrollable bar chart: each value becomes a vertical gradient line centred
 * in a column of width width / gridCount, with its number above and its description below a
 * baseline. Data comes in through setData, addData or prependData, and each of them calls
 * updateLayout to recompute the stroke width and the extra scroll width contentWidth. onMeasure
 * also calls updateLayout once width and height are known. onDraw scales bars against maxValue and
 * animationProgress from the parent animator. Touches go to a GestureDetector whose listener
 * scrolls the view, stops at both ends and reports reaching an end to a DragListener.
 */
package barchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.barchart.AnimatedChartView;

import com.valsaria.liuliang.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarChart extends AnimatedChartView {
    /**
     * 给定的原始数据
     **/
    public List<Double> values;
    /**
     * 给定数据的描述
     **/
    public List<String> descriptions;
    /**
     * 默认颜色
     **/
    public int barColor = Color.argb(255, 74, 134, 232);
    /**
     * 坐标绘制颜色
     **/
    public int axisColor = Color.argb(255, 217, 217, 217);
    /**
     * Colour of the description labels under the axis, read from the descriptionTextColor
     * attribute, gray by default.
     */
    public int descriptionColor;
    /**
     * Colour of the number drawn above each bar, gray by default.
     */
    public int valueColor;
    /**
     * column渐变颜色
     **/
    public int endColor;
    /**
     * 各种大小
     **/
    public int textSize;

    /**
     * Size of the number above each bar, while textSize sizes the descriptions; both are read as
     * pixel dimensions with 20 as the default.
     */
    public int valueTextSize;

    /**
     * 右侧缩放值
     **/
    public Double maxValue;
    /**
     * 因为未使用到，所以无用的变量
     **/
    public int scrollRange = 0;
    /**
     * Width the content runs past the view, (width / gridCount) * values.size() - width: width
     * 600, gridCount 6 and 10 values give 400. It is negative when there are fewer values than
     * gridCount, and onScroll uses it as the right scroll limit.
     */
    public int contentWidth;
    /*
     * 画笔
     * */
    public Paint barPaint;
    public Paint textPaint;
    public Paint axisPaint;
    public GestureDetector gestureDetector;
    /**
     * 坐标系X的个数
     **/
    public int gridCount;
    /**
     * Set on each draw from integer width / gridCount, so leftover pixels are dropped.
     */
    public float columnWidth;
    public DragListener dragListener;
    /**
     * Measured view size in pixels, refreshed in onMeasure and zero before the first measure pass.
     */
    public int width;
    public int height;
    /**
     * Top and bottom padding shrink the height that bars can fill, and bottom padding also places
     * the axis.
     */
    public int topPadding;
    public int bottomPadding;
    public int leftPadding;

    public BarChart(Context context) {
        super(context);
        init(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始初始化
     **/
    public final void init(Context context, AttributeSet attrs) {
        // gridCount defaults to 6, and every column width is divided by it, so it must not be 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.barCharts);
        axisColor = typedArray.getColor(R.styleable.barCharts_borderColor, axisColor);
        textSize = (int) typedArray.getDimension(R.styleable.barCharts_labelTextSize, 20.0F);
        valueTextSize = (int) typedArray.getDimension(R.styleable.barCharts_dataTextSize, 20.0F);
        descriptionColor = typedArray.getColor(R.styleable.barCharts_descriptionTextColor, Color.GRAY);
        valueColor = typedArray.getColor(R.styleable.barCharts_dataTextColor, Color.GRAY);
        this.gridCount = typedArray.getInteger(R.styleable.barCharts_barShowNumber, 6);
        this.canClickAnimation = typedArray.getBoolean(R.styleable.barCharts_isClickAnimation, false);
        typedArray.recycle();
        // Fixed top colour of the bar gradient, which setEndColor can replace.
        endColor = Color.parseColor("#19B71E");
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        values = new ArrayList<>();
        descriptions = new ArrayList<>();
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.FILL);
        axisPaint = new Paint();
        axisPaint.setColor(axisColor);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStrokeWidth(dpToPx(1));
        axisPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.GRAY);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create("", Typeface.BOLD));
    }

    public final void updateLayout() {
        // With no values, the previous stroke width and contentWidth are kept.
        if (values.size() > 0) {
            // Bars are drawn as thick lines, so the stroke is half a column: width 600 and
            // gridCount 6 give 50 px inside a 100 px column.
            barPaint.setStrokeWidth(width / (gridCount * 2));
            contentWidth = ((width / gridCount) * values.size()) - width;
        }
    }

    public void setData(List<Double> data, List<String> description, boolean startAnimation, double max) {
        values.clear();
        values.addAll(data);
        // The caller's description list is stored, not copied, so addData later appends into that
        // same list; it needs at least as many entries as values for onDraw.
        this.descriptions = description;
        // The maximum comes from the caller here and not from the data; updateMaxValue can derive
        // it instead.
        this.maxValue = max;
        updateLayout();
        if (startAnimation) {
            animator.start();
        } else {
            // Without the animation the bars appear at full height at once.
            animationProgress = 1.0f;
            postInvalidate();
        }
    }

    public void addData(List<Double> data, List<String> description) {
        // maxValue is not recomputed here.
        values.addAll(data);
        this.descriptions.addAll(description);
        updateLayout();
        animationProgress = 1.0f;
        postInvalidate();
    }

    public void prependData(List<Double> data, List<String> description) {
        // The passed lists are modified: current values and descriptions are appended after the
        // new ones, then the merged lists replace the chart's contents, so new items come first.
        data.addAll(values);
        description.addAll(descriptions);
        values.clear();
        values.addAll(data);
        descriptions.clear();
        descriptions.addAll(description);
        // data.size() is now the merged count, so this is the pixel width of all columns.
        scrollRange = (width / gridCount) * data.size();
        updateLayout();
        postInvalidate();
    }

    public final void updateMaxValue() {
        // Collections.max throws NoSuchElementException when values is empty.
        maxValue = Collections.max(values);
    }

    public void startAnimation() {
        // Taps replay the animation only when isClickAnimation was set in the layout attributes.
        if (canClickAnimation)
            animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a maximum has been supplied by setData or updateMaxValue.
        if (maxValue == null) return;
        columnWidth = width / gridCount;
        // The origin moves onto the axis, so negative y points upward and bars end at negative y.
        canvas.translate(0, height - bottomPadding);
        // The axis extends by contentWidth so it stays under columns scrolled into view.
        canvas.drawLine(0, 0, width + contentWidth, 0, axisPaint);

        for (int i = 0; i < values.size(); i++) {
            String value = String.valueOf(values.get(i));
            // Centre of column i: with columnWidth 100, i = 2 gives 250.
            float startx = i * columnWidth + columnWidth / 2;
            // The value is scaled to the space between the paddings: a 500 px view with top 20 and
            // bottom 80 leaves 400, so value 50 of max 200 gives 100 px.
            float height = (float) ((this.height - topPadding - bottomPadding) / maxValue * values.get(i));
            float stopY = -height;
            // The gradient is rebuilt for each bar so it runs from white at the axis to endColor
            // at that bar's current animated top.
            barPaint.setShader(new LinearGradient(startx, 0, startx, stopY * animationProgress, Color.WHITE, endColor, Shader.TileMode.CLAMP));
            // NaN or infinite heights, as a maximum of 0 produces, do not match the digit pattern,
            // so no bar line is drawn for them.
            if (String.valueOf(height).matches("-?\\d+(\\.\\d+)?")) {
                canvas.drawLine(startx, 0, startx, stopY * animationProgress, barPaint);
            }
            //绘制数据
            textPaint.setTextSize(valueTextSize);
            textPaint.setColor(valueColor);
            // The value is centred on the column with its baseline valueTextSize above the
            // animated bar top.
            canvas.drawText(value, startx - (textPaint.measureText(value) / 2), stopY * animationProgress - valueTextSize, textPaint);
            //绘制描述
            textPaint.setTextSize(textSize);
            textPaint.setColor(descriptionColor);
            // Descriptions are centred below the axis at 1.5 times textSize and are read by the
            // same index as values.
            canvas.drawText(descriptions.get(i), startx - (textPaint.measureText(descriptions.get(i)) / 2), textSize + textSize / 2, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are only known after measuring, so the layout values are recomputed here.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        updateLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is passed to the detector once, so one touch reaches the gesture listener once.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // ACTION_MASK removes the pointer index bits, so the check matches the up action of any
        // pointer.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            onTapUp(event);
        }
        return false;
    }

    public final void onTapUp(MotionEvent event) {

    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        public int lastScrollX = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector go on to report scroll and tap events for
            // this gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //有内容滚动
            int scrollX = getScrollX();
            // The scroll amount that brings the view back to 0.
            int leftX = -scrollX;
            // Past the right limit and still moving right, the view does not move, and onEnd fires
            // only if the position grew since the last event.
            if (scrollX > contentWidth && distanceX > 0) {
                if (dragListener != null && scrollX - lastScrollX > 0) {
                    dragListener.onEnd();
                }
                scrollBy(0, 0);
            } else if (distanceX < leftX) {
                if (dragListener != null && leftX != 0) {
                    dragListener.onStart();
                }
                scrollBy(leftX, 0);
            } else {
                // Otherwise the view follows the finger by the whole-pixel part of the distance.
                scrollBy((int) distanceX, 0);
            }
            // Kept for the next event's right-end check.
            lastScrollX = scrollX;
            return true;
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap replays the grow animation when click animation is enabled.
            startAnimation();
            return super.onSingleTapUp(e);
        }
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setBottomDrawPadding(int bottomDrawPadding) {
        this.bottomPadding = bottomDrawPadding;
    }

    public void setTopDrawPadding(int topDrawPadding) {
        this.topPadding = topDrawPadding;
    }

    public void setLeftDrawPadding(int leftDrawPadding) {
        this.leftPadding = leftDrawPadding;
    }
}
