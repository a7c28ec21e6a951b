// Stand-in for MPAndroidChart's LineDataSet: the entries with their line, circle and fill style, drawn as a polyline.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet implements ILineDataSet {
    /**
     * MPAndroidChart also has STEPPED and CUBIC_BEZIER modes.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private Mode mode = Mode.LINEAR;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private boolean drawCircles = true, drawCircleHole = true, drawFilled;
    /**
     * MPAndroidChart's defaults are 8 dp for the circle and 4 dp for the hole.
     */
    private float circleRadius = 4f, circleHoleRadius = 2f;
    private List<Integer> circleColors = new ArrayList<>();
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;
    private int fillColor = color;

    /** The label would name the set in a legend, which this stand-in does not draw. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** This stand-in draws no value texts. */
    public void setDrawValues(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** In dp */
    public void setCircleRadius(float radius) {
        // Any radius is kept here; MPAndroidChart ignores a radius below 1 dp and stores the rest
        // in pixels, while this stub scales by density in draw.
        circleRadius = radius;
    }

    /** In dp */
    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** One per entry, repeated when fewer */
    public void setCircleColors(List<Integer> colors) {
        circleColors = colors;
    }

    /** The line colour */
    public void setColor(int color) {
        this.color = color;
    }

    /** In dp */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** This stand-in highlights no taps, so the highlight style below is not drawn. */
    public void setDrawHighlightIndicators(boolean enabled) {
    }

    public void setHighlightLineWidth(float width) {
    }

    public void setHighLightColor(int color) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    /** Draws the line through pts (x, y pixel pairs, one per entry), its fill down to fillY and its circles. */
    public void draw(Canvas canvas, float[] pts, float fillY, Paint paint, float density) {
        int n = pts.length / 2;
        if (n == 0) return;
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        float top = pts[1];
        for (int i = 1; i < n; i++) {
            float x0 = pts[2 * i - 2], y0 = pts[2 * i - 1], x1 = pts[2 * i], y1 = pts[2 * i + 1];
            if (mode == Mode.HORIZONTAL_BEZIER) {
                float mid = (x0 + x1) / 2;
                line.cubicTo(mid, y0, mid, y1, x1, y1);
            } else {
                line.lineTo(x1, y1);
            }
            top = Math.min(top, y1);
        }
        if (drawFilled && n > 1) {
            Path fill = new Path(line);
            fill.lineTo(pts[2 * n - 2], fillY);
            fill.lineTo(pts[0], fillY);
            fill.close();
            if (fillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                fillDrawable.setBounds((int) pts[0], (int) top, (int) pts[2 * n - 2], (int) fillY);
                fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth * density);
        canvas.drawPath(line, paint);
        if (!drawCircles) return;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            paint.setColor(circleColors.isEmpty() ? color : circleColors.get(i % circleColors.size()));
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], circleRadius * density, paint);
            if (drawCircleHole && circleHoleRadius < circleRadius) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(pts[2 * i], pts[2 * i + 1], circleHoleRadius * density, paint);
            }
        }
    }
}
