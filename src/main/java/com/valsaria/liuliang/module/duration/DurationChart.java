/*
 * Drives a horizontally zoomed line chart of values by hour, kept in step with a separate slider
 * view. The constructor stores its inputs, takes the chart's touch matrix and calls init, which
 * styles the chart and axes and attaches a slider listener and a chart gesture listener.
 * updateChart shows data: getData turns each ChartModel into an Entry and a color, applyDataSet
 * replaces the chart data, and resetMatrix zooms by zoomScale and moves the view to the right-hand
 * end. zoomScale and viewMatrix are shared by these paths, so a zoom seen by the gesture listener
 * changes how later slider moves and resets place the chart.
 */
package com.valsaria.liuliang.module.duration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.valsaria.liuliang.R;
import com.valsaria.liuliang.widget.linechart.ScrollBlockView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import chartdata.ChartGestureAdapter;
import chart.ChartModel;

/**
 * 时长折线图
 */
public class DurationChart {
    /**
     * Applied to the left axis only by initYAxis during construction; setYAxisRange writes the
     * axis directly and leaves these fields unchanged.
     */
    public float yMin;
    public float yMax;

    public LineChart chart;
    public Context context;
    public Matrix viewMatrix;

    /**
     * Horizontal zoom factor shared by resetMatrix, the slider listener and clampZoom; with the x
     * axis spanning 0 to 23, the default 6 leaves about 23 / 6 ≈ 3.8 hours in view.
     */
    public float zoomScale = 6f;

    /**
     * Filled by getData with one color per point, except for empty input, where entries gets one
     * placeholder and colors stays empty.
     */
    public List<Entry> entries = new ArrayList<>();
    public List<Integer> colors = new ArrayList<>();

    public List<String> xTitles = new ArrayList<>();

    public ScrollBlockView scrollView;

    public DurationChart(LineChart chart, ScrollBlockView scrollView, Context context, float yMin, float yMax, List<String> xTitles) {
        this.chart = chart;
        this.scrollView = scrollView;
        this.context = context;
        this.yMin = yMin;
        this.yMax = yMax;
        // Must be set before init, because the listeners attached there read this field.
        this.viewMatrix = chart.getViewPortHandler().getMatrixTouch();
        this.xTitles = xTitles;
        init();
    }

    public final void init() {
        // 图表样式
        initChartStyle();

        initXAxis();//x轴

        initYAxis();//y轴

        initScrollView();//左右滑动view

        readerChart();// 手势监听器
    }

    /**
     * 创建线条
     */
    public final LimitLine getLine(float index, String description, int color) {
        // Builds a dashed line (15 on, 15 off, phase 0) at the given axis value, with its label in
        // the same color at the top left; it shows only once added to an axis.
        LimitLine limit = new LimitLine(index, description);
        limit.setLineColor(color);
        limit.setLineWidth(1f);
        limit.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limit.setTextSize(10f);
        limit.setTextColor(color);// 线条标识颜色
        limit.enableDashedLine(15f, 15f, 0f);
        return limit;
    }

    /**
     * The steps stay in this order: applyDataSet reads the lists getData fills, and resetMatrix
     * calls notifyDataSetChanged after the new data is set.
     */
    public void updateChart(List<ChartModel> arrays) {
        // 初始化点数据
        getData(arrays);

        // 设置数据
        applyDataSet();

        //设置滑块
        resetMatrix();
    }

    public final void getData(List<ChartModel> arrays) {
        entries.clear();
        colors.clear();
        float positiveMax = 0;
        float negativeMax = 0;
        if (null != arrays && arrays.size() > 0) {
            for (int i = 0; i < arrays.size(); i++) {
                ChartModel model = arrays.get(i);
                Entry entry = new Entry(model.hour, model.value);
                entries.add(entry);
                // 设置每个点的颜色
                colors.add(context.getResources().getColor(R.color.cor_945bf9));
                if (positiveMax < model.value) {
                    positiveMax = model.value;
                }
                if (negativeMax > model.value) {
                    negativeMax = model.value;
                }
            }
        } else {
            // The placeholder lies at x = 1000, outside the 0 to 23 x range set in initXAxis.
            entries.add(new Entry(1000, 1000));
        }
    }

    public final void resetMatrix() {
        // 缩放恢复系数
        float contentWidth = chart.getContentRect().width();
        // Example: with a 1000-pixel content width and zoomScale 6, factor is 5000, and the matrix
        // maps x to 6x − 5000, so the right edge of the 6000-pixel scaled content roughly meets
        // the right edge of the view and the last hours show.
        float factor = contentWidth * (zoomScale - 1f);
        viewMatrix.setTranslate(-factor, 0.0f);
        viewMatrix.preScale(zoomScale, 1.0f);
        viewMatrix = chart.getViewPortHandler().refresh(viewMatrix, chart, true);
        chart.notifyDataSetChanged();
        chart.invalidate();

        scrollView.setProgress(1f, zoomScale);
    }

    public final void initChartStyle() {
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setBackground(null);
        // touch gestures (false-disables, true-enables) 拖动
        chart.setDragEnabled(true);
        chart.setNoDataText("");
        chart.setNoDataTextColor(context.getResources().getColor(R.color.black));
        // 图标是否包含格网背景
        chart.setDrawGridBackground(false);
        //图标是否包含边框
        chart.setDrawBorders(false);
        // 取消缩放
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);

        // The next call replaces the bottom value given here with 20, leaving 20 left, right and
        // bottom, and 0 at the top.
        chart.setExtraOffsets(20f,0f,20f,0f);
        // 图例
        chart.getLegend().setEnabled(false);//隐藏图例
        chart.setExtraBottomOffset(20f);
    }

    public final void applyDataSet() {
        // A new data set is built and set on every call, so points from earlier updates are not
        // kept.
        LineDataSet dataSet = new LineDataSet(entries, null);
        // 设置线条模式为水平贝塞尔曲线
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setCircleRadius(2f);
        dataSet.setCircleHoleRadius(2f);// 设置进度点大小
        dataSet.setDrawCircleHole(false);//取消进度圆点描边
        dataSet.setCircleColors(colors);// 设置每个点颜色
        dataSet.setColor(context.getResources().getColor(R.color.cor_945bf9));// 设置线的颜色
        dataSet.setLineWidth(3f); // 设置线宽
        dataSet.setDrawHighlightIndicators(true);// 设置允许显示highlight x&y直线
        dataSet.setHighlightLineWidth(3f);// 设置highlight线的厚度
        dataSet.setHighLightColor(context.getResources().getColor(R.color.cor_945bf9));
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.enableDashedHighlightLine(8f, 8f, 0f);

        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);
    }

    public final void initXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴位置
        xAxis.setAxisMaximum(23f);//x最大值
        xAxis.setAxisMinimum(0f);//x最小值
        xAxis.setLabelCount(6, false);
        xAxis.setDrawGridLines(false);// 这里所有的线条都隐藏
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.black));//设置字体颜色
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setDrawGridLines(false);// 不绘制网格线
        xAxis.setGranularity(1f);//x轴显示的点的间隔

        //设置x轴显示的值
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            public final SimpleDateFormat mFormat = new SimpleDateFormat("dd MMM HH:mm", Locale.ENGLISH);
            @Override
            public int getDecimalDigits() {
                return 0;
            }

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Examples: 0 gives 1 with the suffix, while 5, 11, 17 and 23 give 6, 12, 18 and
                // 24 because value + 1 is a multiple of 6; any other value gives an empty label.
                if (value == 0){
                    return "1\u65f6";
                }else if ((value+1) % 6 == 0) {
                    // Evaluated left to right, (int) value + 1 is integer addition before the
                    // string join, so 5 yields 6, not 51.
                    return (int) value +1 +  "\u65f6";
                } else {
                    return "";
                }
            }
        });
    }

    public final void initYAxis() {
        YAxis yAxis = chart.getAxisLeft();
        YAxis yAxis2 = chart.getAxisRight();
        yAxis2.setEnabled(false);

        // y asix range
        yAxis.setAxisMinimum(yMin);
        yAxis.setAxisMaximum(yMax);
        yAxis.enableGridDashedLine(10, 10, 0f);
        yAxis.setDrawGridLines(false);// 这里所有的线条都隐藏
        yAxis.setGranularityEnabled(false);// 左边y字体不显示
        yAxis.setDrawAxisLine(false);// 不绘制轴线
        yAxis.setDrawLabels(true); // 绘制网格线
        yAxis.setDrawLimitLinesBehindData(true);
        yAxis.setTextColor(context.getResources().getColor(R.color.cor_444444));
        yAxis.setTextSize(13f);

        LimitLine upper_limit = new LimitLine(9f, "Index 10");
        upper_limit.setLineWidth(4f);
        upper_limit.enableDashedLine(10, 10, 0f);
        upper_limit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        upper_limit.setTextSize(10f);

        LimitLine lower_limit = new LimitLine(4f, "Upper Limit");
        lower_limit.setLineWidth(4f);
        lower_limit.setTextColor(Color.GREEN);// 线条标识颜色
        lower_limit.setLineColor(Color.GREEN);
        lower_limit.setTextSize(12f);
        yAxis.setDrawLimitLinesBehindData(true);
    }

    public final void initScrollView() {
        // currentPositionScale scales the full translation: 0 keeps the left end in view, 1
        // matches resetMatrix, and 0.5 with a factor of 5000 shifts by 2500. setTranslate rebuilds
        // the matrix each time, so earlier moves do not accumulate.
        scrollView.setOnScrollListener(new ScrollBlockView.OnScrollListener() {
            @Override
            public void onScroll(float currentPositionScale) {
                float contentWidth = chart.getContentRect().width();
                float factor = contentWidth * (zoomScale - 1.0F);
                factor *= currentPositionScale;
                viewMatrix.setTranslate(-factor, 0.0F);
                viewMatrix.preScale(zoomScale, 1.0f);
                chart.getViewPortHandler().refresh(viewMatrix, chart, true);
            }
        });
    }

    public final void readerChart() {
        chart.setOnChartGestureListener(new ChartGestureAdapter() {
            // Translation seen after the previous gesture event, starting from its value when the
            // listener is attached during init.
            public float lastScalX = chart.getViewPortHandler().getTransX();

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                zoomScale = chart.getViewPortHandler().getScaleX();
                clampZoom(lastScalX);
                lastScalX = chart.getViewPortHandler().getTransX();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float translateX, float translateY) {
                clampZoom(lastScalX);
                lastScalX = chart.getViewPortHandler().getTransX();
            }
        });
    }

    public final void clampZoom(float lastScalX) {
        float scalX = chart.getViewPortHandler().getTransX();
        float kk = scalX - lastScalX;

        // Nothing happens when the translation moved by less than zoomScale either way and zoom is
        // above 1.1; otherwise the slider is resynced. Example: zoomScale 6, factor 5000,
        // translation going from −2000 to −2010 gives kk = −10, outside ±6, so progress becomes
        // 2010 / 5000 = 0.402.
        if (!(kk < zoomScale && kk > -zoomScale && zoomScale > 1.1)) {
            float scrollPosition = 1f;
            if (zoomScale < 1.01) {
                // Zoom under 1.01 is snapped to 1, which makes factor 0 and leaves progress at 1;
                // the snapped value stays in zoomScale for later calls.
                zoomScale = 1;
            }
            float contentWidth = chart.getContentRect().width();
            float factor = contentWidth * (zoomScale - 1.0F);

            // 避免除以0
            if (factor != 0) {
                scrollPosition = -scalX / factor;
            }

            scrollView.setProgress(scrollPosition, zoomScale);
        }
    }

    public final void setYAxisRange(float maxValue, float minValue) {
        float maxY;
        float minY;
        // Examples: (8, 1) gives a range of −1 to 15, and (20, 5) gives 2 to 25; the maximum is
        // never below 15 and the minimum never above 2.
        if (maxValue <= 10) {
            maxY = 15;
        } else {
            maxY = maxValue + 5;
        }

        if (!(minValue > 2)) {
            minY = minValue - 2;
        } else {
            minY = 2;
        }
        chart.getAxisLeft().setAxisMaximum(maxY);
        chart.getAxisLeft().setAxisMinimum(minY);
    }
}
