/*
 * Wraps a BarChart child in a frame and paints a title, a vertical axis line and value labels over
 * it, with sizes and colours taken from the barCharts styleable attributes. Every constructor runs
 * initAttributes, which builds the three paints and adds the child with margins taken from the
 * paddings. setDataWithColor stores the data, computes maxValue, passes the colour, data and max
 * to the child and invalidates. dispatchDraw then draws the overlay from that maxValue and from
 * the size cached in onMeasure. setData forwards to the child's addData without touching
 * dataValues or maxValue, so the labels keep the values from the last setDataWithColor call.
 */
package com.valsaria.liuliang.widget.charts.barchart;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsaria.liuliang.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.DisplayUtils;

import barchart.BarChart;
import barchart.DragListener;

/**
 * Frame view that hosts a BarChart child and draws the title, the vertical axis and three
 * value labels (0, half of 1.05 times the max, 1.05 times the max) on top of it in dispatchDraw.
 */
public class LBarChartView extends FrameLayout {
    public BarChart chartView;//柱体图本身
    public List<Double> dataValues;
    public Paint axisLinePaint, axisTextPaint, titlePaint;//坐标线的画笔，坐标上数据的画笔，图标标题的画笔
    /**
     * Stays null until computeMaxValue runs, and dispatchDraw skips the whole overlay while it is
     * null.
     */
    public Double maxValue;//最大值，所有数据中
    /**
     * Cached by onMeasure; they hold 0 until the first measure pass, and dispatchDraw reads them
     * for every position.
     */
    public int measuredWidth, measuredHeight;//自定义view的视图测量宽高
    public int leftPadding, topPadding, bottomPadding;//左边留出空间,上边留出空间（图表标题的高），下边留出空间
    public int barColor = Color.argb(255, 217, 217, 217);//坐标线的颜色
    public int titleColor = Color.argb(255, 217, 217, 217), titleTextSize = 42;//标题文字大小颜色
    public int axisTextColor, axisTextSize = 20;//坐标数值文字大小颜色
    public String titleText;//图标标题文字

    public LBarChartView(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public void setData(final List<Double> mDatas, List<String> mDesciption) {
        chartView.addData(mDatas, mDesciption);
    }

    public final Paint createPaint() {//创建画笔，抗锯齿，画笔是填充，
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * attrs is null from the one-argument constructor, and then each lookup returns its default.
     * The paddings default to 30, 20 and 40 px, and the title and label colours default to gray.
     * The defaults for barColor and the text sizes come from the field initialisers.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        dataValues = new ArrayList<>();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.barCharts);
        barColor = typedArray.getColor(R.styleable.barCharts_borderColor, barColor);
        titleColor = typedArray.getColor(R.styleable.barCharts_titleTextColor, Color.GRAY);
        titleTextSize = (int) typedArray.getDimension(R.styleable.barCharts_titleTextSize, titleTextSize);
        axisTextSize = (int) typedArray.getDimension(R.styleable.barCharts_labelTextSize, axisTextSize);
        axisTextColor = typedArray.getColor(R.styleable.barCharts_labelTextColor, Color.GRAY);
        leftPadding = (int) typedArray.getDimension(R.styleable.barCharts_leftTextSpace, 30);
        bottomPadding = (int) typedArray.getDimension(R.styleable.barCharts_bottomTextSpace, 20);
        topPadding = (int) typedArray.getDimension(R.styleable.barCharts_topTextSpace, 40);
        titleText = typedArray.getString(R.styleable.barCharts_title);
        typedArray.recycle();

        axisLinePaint = createPaint();//坐标线的画笔
        axisLinePaint.setColor(barColor);
        axisLinePaint.setStrokeWidth(DisplayUtils.dp2px(context, 1));

        axisTextPaint = createPaint();//坐标数据的画笔
        axisTextPaint.setColor(axisTextColor);
        axisTextPaint.setTextSize(axisTextSize);

        titlePaint = createPaint();//表格标题的画笔
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleTextSize);

        // The child is built from the same attribute set as this view.
        chartView = new BarChart(context, attrs);

        ViewGroup.MarginLayoutParams viewlayoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The bottom margin is 0, and the bottom space is handed to the child as draw padding
        // below.
        viewlayoutParams.setMargins(leftPadding, topPadding, leftPadding, 0);
        chartView.setLayoutParams(viewlayoutParams);

        chartView.setBottomDrawPadding(bottomPadding);
        chartView.setLeftDrawPadding(leftPadding);
        chartView.setTopDrawPadding(topPadding);
        addView(chartView);
    }

    /**
     * The order matters: dataValues must be set before computeMaxValue, and maxValue must exist
     * before it is passed to the child. An empty list makes Collections.max throw
     * NoSuchElementException.
     */
    public void setDataWithColor(final List<Double> mDatas, List<String> mDesciption, int color, boolean isAnimation) {
        this.dataValues = mDatas;
        computeMaxValue();
        chartView.setEndColor(color);
        chartView.setData(mDatas, mDesciption, isAnimation, maxValue);
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (maxValue == null) return;
        if (titleText != null) {
            // The baseline is topPadding, so the title stands in the top space above the plot.
            canvas.drawText(titleText, measuredWidth / 2 - titlePaint.measureText(titleText) / 2, topPadding, titlePaint);
        }
        // Moves the origin to the bottom-left corner of the plot area, so negative y goes up. With
        // height 400, top 40 and bottom 20, the origin sits at view y 380.
        canvas.translate(leftPadding, measuredHeight - bottomPadding);
        // The line rises by the plot height, 400-40-20=340 in that example, and ends at view y 40.
        canvas.drawLine(0, 0, 0, -measuredHeight + topPadding + bottomPadding, axisLinePaint);
        // Right-aligns "0" on the baseline, 2 dp to the left of the axis.
        canvas.drawText("0",
                -axisTextPaint.measureText("0") - DisplayUtils.dp2px(getContext(), 2), 0, axisTextPaint);
        // Centres the widest label, the top one, in the left padding; the middle label reuses this
        // x so both start at the same place. With leftPadding 30 and a top label 24 px wide, the x
        // is -15-12=-27.
        float pianyi = -leftPadding / 2 - axisTextPaint.measureText(String.valueOf(Math.round(maxValue * 1.05))) / 2;
        // The y is half the plot height, (-400+20+40)/2=-170 in the example above.
        canvas.drawText(String.valueOf(Math.round(maxValue * 1.05 / 2)), pianyi,
                (-measuredHeight + bottomPadding + topPadding) / 2, axisTextPaint);
        // The top label reads max times 1.05, for example max 200 shows 210, and mid-height half
        // of that, 105.
        canvas.drawText(String.valueOf(Math.round(maxValue * 1.05)), pianyi,
                -measuredHeight + bottomPadding + topPadding, axisTextPaint);
    }


    /**
     * Collections.max throws on an empty list.
     */
    public final void computeMaxValue() {
        maxValue = Collections.max(dataValues);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = this.getMeasuredWidth();
        measuredHeight = this.getMeasuredHeight();
    }

    /**
     * Forwards straight to the child chart.
     */
    public void setDragListener(DragListener dragListener) {
        chartView.setDragListener(dragListener);
    }
}
