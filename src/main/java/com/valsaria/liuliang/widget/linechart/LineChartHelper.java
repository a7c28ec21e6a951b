/*
 * Sets up an MPAndroidChart LineChart as a zoomed-in, horizontally scrolled plot of one value per
 * day of the current month, and keeps a ScrollBlockView bar in step with it. The constructor
 * stores the chart, bar and ranges, takes the viewport's touch matrix, and then setupChart styles
 * the chart and axes and installs the scroll and gesture listeners. updateData rebuilds the
 * entries, sets a new data set and zooms to the right end. The scroll callback and the gesture
 * callbacks share the matrix and scale fields: scrolling moves the chart, and chart gestures push
 * progress back to the bar.
 */
package com.valsaria.liuliang.widget.linechart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.valsaria.liuliang.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;

import chartdata.ChartGestureAdapter;
import chartdata.ChartPoint;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.utils.Utils;

/**
 * 类描述：带缩放功能的线图
 */

public class LineChartHelper {

    public LineChart chart;//图表本身
    public ScrollBlockView scrollView;//底部滚动条
    public Context context;
    /**
     * The horizontal zoom factor; at 6 the viewport shows one sixth of the x range. Pinch
     * callbacks overwrite it, and applyZoom, the scroll listener and onScaleChanged read it.
     */
    public float scale = 6;//默认缩放
    /**
     * Read only by configureYAxis during construction; setYAxisRange changes the axis without
     * updating these fields.
     */
    public float yMin, yMax;//y轴的最小值和最大值
    public List<Entry> entries = new ArrayList<>();//用于填充线图的数据
    public List<Integer> entryColors = new ArrayList<>();//圆点的颜色
    /**
     * The viewport's touch matrix; applyZoom replaces it with the matrix that refresh returns.
     */
    public Matrix matrix;
    public List<String> xTitles = new ArrayList<>();


    //封装好的画预警线
    public final LimitLine createLimitLine(float limit, String label, int color) {
        LimitLine limitLine = new LimitLine(limit, label);//限制线,可以画在y轴上的一条横线
        limitLine.setLineColor(color);//线的颜色
        limitLine.setLineWidth(1f);//画线的宽度

        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);//标签放置位置
        limitLine.setTextSize(10f);//标签字体大小
        limitLine.setTextColor(color);//标签字体颜色

        limitLine.enableDashedLine(15f, 15f, 0f);//限制线的虚线
        return limitLine;
    }

    /**
     * setupChart runs last because configureYAxis reads yMin and yMax and the listeners use matrix
     * and scrollView.
     */
    public LineChartHelper(LineChart chart, ScrollBlockView scrollView, Context context, float yMin, float yMax, List<String> xtitleList) {
        this.chart = chart;
        this.scrollView = scrollView;
        this.context = context;
        this.yMin = yMin;
        this.yMax = yMax;
        matrix = chart.getViewPortHandler().getMatrixTouch();
        this.xTitles = xtitleList;
        setupChart();
    }

    public final void setupChart() {
        configureChart();
        configureXAxis();
        configureYAxis();
        setupScrollListener();
        setupGestureListener();
    }

    /**
     * Each point becomes an Entry with the same dot colour. Null or empty input leaves a single
     * entry at (1000, 1000) with no colour added; that x is beyond the x axis maximum of at most
     * 30.
     */
    public final void updateEntries(List<ChartPoint> dataModels) {
        entries.clear();
        entryColors.clear();
        if (dataModels != null && dataModels.size() > 0) {
            float yMax = 0, yMin = 0;
            for (int i = 0; i < dataModels.size(); i++) {
                ChartPoint model = dataModels.get(i);
                Entry e = new Entry(model.x, model.y);
                entries.add(e);
                entryColors.add(context.getResources().getColor(R.color.cor_ff6f05));
                if (yMax < model.y) yMax = model.y;
                if (yMin > model.y) yMin = model.y;
            }
        } else {
            Entry e = new Entry(1000, 1000);
            entries.add(e);
        }
    }

    /**
     * With a content width of 300 and scale 6, the shift is 1500. preScale applies the scaling
     * before the translation, so the content is stretched to 1800 wide and moved left by 1500,
     * which leaves its last 300 px visible. The bar is then set to progress 1, the right end.
     */
    public final void applyZoom() {
        // 计算平移距离，显示到最右端
        float centerX = (chart.getContentRect().width() * (scale - 1));
        matrix.setTranslate(-centerX, 0);
        matrix.preScale(scale, 1);
        matrix = chart.getViewPortHandler().refresh(matrix, chart, true);
        chart.notifyDataSetChanged();
        chart.invalidate();
        scrollView.setProgress(1, scale);
    }

    /**
     * Entries must be rebuilt before applyDataSet wraps them, and the data must be set before
     * applyZoom calls notifyDataSetChanged.
     */
    public void updateData(List<ChartPoint> dataModels) {
        updateEntries(dataModels);
        applyDataSet();
        applyZoom();
    }

    public final void configureChart() {
        Description mDesc = new Description();
        mDesc.setEnabled(false);//不要描述
        chart.setDescription(mDesc);
        //清除背景，将其设置为透明
        chart.setBackground(null);
        //启用拖动手势，这样您就可以滚动到时间线上
        chart.setDragEnabled(true);
        //没有任何数据时文字
        chart.setNoDataText("");
        chart.setNoDataTextColor(context.getResources().getColor(R.color.black));
        //不需要网格背景
        chart.setDrawGridBackground(false);
        //不需要边框
        chart.setDrawBorders(false);
        //禁用X轴缩放
        chart.setScaleXEnabled(false);
        //禁用Y轴缩放
        chart.setScaleYEnabled(false);
        // This must run before setExtraBottomOffset, because it sets the bottom offset to 0 and
        // would override the 20 if called afterwards.
        chart.setExtraOffsets(20, 0, 20, 0);//配置拓展的区域
        chart.getLegend().setEnabled(false);//不显示图例
        chart.setExtraBottomOffset(20f);
    }


    /**
     * A new data set is built on each call over the shared entries and entryColors lists.
     */
    public final void applyDataSet() {
        // 创建一个线性数据集映射逻辑上模型
        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setDrawFilled(true);
        dataSet.setFillFormatter(new IFillFormatter() {
                       @Override
                       public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                           // Read at draw time, so the fill reaches down to whatever minimum the
                           // left axis has then, including one set by setYAxisRange.
                           return chart.getAxisLeft().getAxisMinimum();
                       }
                   }
        );
        // Drawable fills need API 18 or later; older devices get a solid black fill.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_month));
        } else {
            dataSet.setFillColor(Color.BLACK);
        }
        dataSet.setMode(LineDataSet.Mode.LINEAR);//画线模式
        dataSet.setDrawValues(false);//不显示点上的值

        dataSet.setDrawCircles(true);//显示线上点
        // The dots are drawn solid with radius 2 because the hole is off, and the line itself is 3
        // wide.
        dataSet.setCircleRadius(2);//设置线的宽度
        dataSet.setCircleHoleRadius(2);//线上点的大小
        dataSet.setDrawCircleHole(false);//圆点不透明
        dataSet.setCircleColors(entryColors);//设置圆点的颜色
        dataSet.setColor(context.getResources().getColor(R.color.cor_f9905b));//线上点的内部颜色
        dataSet.setLineWidth(3);//每个Entry周围圆的半径
        dataSet.setDrawHighlightIndicators(true);

        dataSet.setHighlightLineWidth(3);
        dataSet.setHighLightColor(context.getResources().getColor(R.color.cor_f9905b));
        dataSet.setDrawHorizontalHighlightIndicator(false);

        dataSet.enableDashedHighlightLine(8,8,0);


        // 开始用ILineDataSet对象创建一个LineData
        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);
    }

    public final void configureXAxis() {
        //调整X轴，以便显示所有数据点
        XAxis xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        Calendar calendar = Calendar.getInstance();
        // Moves the date to the month's last day. In a 28-day February this gives an axis maximum
        // of 27, so indices 0 to 27 stand for days 1 to 28.
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        xl.setAxisMaximum(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        xl.setAxisMinimum(0);
        xl.setLabelCount(6, false);//轴上标签的数量
        xl.setDrawGridLines(false);
        //首先是文字的大小和颜色
        xl.setTextSize(11);
        xl.setTextColor(context.getResources().getColor(R.color.black));

        //去掉轴的左右线和刻度线
        xl.setDrawAxisLine(false);

        //去掉网格线
        xl.setDrawGridLines(false);//竖向网格线
        // A granularity of 1 keeps labels on whole day indices.
        xl.setGranularity(1.0f);//两个点之间的距离作为最小刻度时，可以允许缩放的最大范围为1


        //格式化X轴标签为当月日期
        xl.setValueFormatter(new IAxisValueFormatter() {
            public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM HH:mm", Locale.ENGLISH);
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Index 0 reads "1日" and 14.7 reads "15日", because the int cast truncates before
                // the 1 is added.
                return (int)value+1+"日";
            }

            @Override
            public int getDecimalDigits(){
                return 0;
            }
        });

    }


    public final void configureYAxis() {
        YAxis yl = chart.getAxisLeft();
        YAxis yr = chart.getAxisRight();
        // Only the left axis is shown; its range is fixed here from the constructor's yMin and
        // yMax.
        yr.setEnabled(false);

        yl.setAxisMinimum(yMin);
        yl.setAxisMaximum(yMax);
        yl.enableGridDashedLine(10f, 10f, 0f);//向上和向下的空间，想要有足够的空间显示较低的数据点
        // Grid lines are off, so the dash pattern set just above only matters if they are enabled.
        yl.setDrawGridLines(false);
        yl.setGranularityEnabled(false);//不要零点线
        yl.setDrawAxisLine(false);//去掉轴的左右线
        yl.setDrawLabels(true);//画网格线
        yl.setDrawLimitLinesBehindData(true);//横向网格线

        //首先是文字的大小和颜色
        yl.setTextColor(context.getResources().getColor(R.color.cor_444444));
        yl.setTextSize(13);//y坐标轴字体大小

        LimitLine ll1 = new LimitLine(9, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);
        LimitLine ll2 = new LimitLine(4, "Upper Limit");
        ll2.setLineWidth(4f);
        ll2.setTextColor(Color.GREEN);
        ll2.setLineColor(Color.GREEN);
        ll2.setTextSize(12f);
        yl.setDrawLimitLinesBehindData(true);
    }


    /**
     * 设置滚动监听器
     */
    public final void setupScrollListener() {
        // Maps rate 0 to 1 onto a shift from 0 to width*(scale-1), the same formula as applyZoom,
        // so rate 1 matches the right-end view. With width 300, scale 6 and rate 0.5, the shift is
        // 750.
        scrollView.setOnScrollListener(new ScrollBlockView.OnScrollListener() {
            @Override
            public void onScroll(float rate) {
                //根据滚动比例计算移动距离
                float shift = (chart.getContentRect().width() * (scale - 1)) * rate;
                matrix.setTranslate(-shift, 0);
                matrix.preScale(scale, 1);
                chart.getViewPortHandler().refresh(matrix, chart, true);
            }
        });
    }


    /**
     * 添加手势缩放的监听
     */
    public final void setupGestureListener() {
        chart.setOnChartGestureListener(new ChartGestureAdapter() {
            // Holds the x translation seen at the previous callback, starting from the value when
            // the listener is installed.
            public float lastScale = chart.getViewPortHandler().getTransX();

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                onScaleChanged(lastScale);
                lastScale = chart.getViewPortHandler().getTransX();
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                //双指缩放刷新图标
                scale = chart.getViewPortHandler().getScaleX();
                onScaleChanged(lastScale);
                lastScale = chart.getViewPortHandler().getTransX();
            }
        });
    }

    /**
     * 根据图表当前的平移同步底部滚动条
     */
    public final void onScaleChanged(float lastScale) {
       // The bar is left alone when the translation has moved less than scale px either way while
       // zoomed beyond 1.1; otherwise it is resynced. Below 1.01, scale snaps to 1; the maximum
       // shift then becomes 0 and progress falls back to 1. With width 300, scale 6 and transX
       // -750, progress is 750/1500=0.5.
       if (!((chart.getViewPortHandler().getTransX() - lastScale) < scale &&
               (chart.getViewPortHandler().getTransX() - lastScale) > -scale
               && scale > 1.1)) {
            if (scale < 1.01) scale = 1f;
            float maxTransY = chart.getContentRect().width() * (scale - 1);
            float progress = maxTransY != 0 ? -chart.getViewPortHandler().getTransX() / maxTransY : 1f;
            scrollView.setProgress(progress, scale);
        }
    }


    /**
     * 设置Y轴的范围
     */
    public final void setYAxisRange(float max, float min) {
        // Calculate the minimum and maximum values for the y-axess
        float yMax = (max <= 10) ? 15 : max + 5;
        float yMin = (min > 2) ? 2 : min - 2;


        // Only the axis bounds are set here; there is no invalidate or data refresh.
        chart.getAxisLeft().setAxisMaximum(yMax);
        chart.getAxisLeft().setAxisMinimum(yMin);
    }
}
