// Stand-in for MPAndroidChart's LineDataSet: the entries with their line, circle and fill style, drawn as a polyline.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import q4.f_2;

public class LineDataSet implements t4.f_2 {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private Mode mode = Mode.LINEAR;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private boolean drawCircles = true, drawCircleHole = true, drawFilled;
    private float circleRadius = 4f, circleHoleRadius = 2f;
    private List<Integer> circleColors = new ArrayList<>();
    private f_2 fillFormatter;
    private Drawable fillDrawable;
    private int fillColor = color;

    /** The label would name the set in a legend, which this stand-in does not draw. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public f_2 getFillFormatter() {
        return fillFormatter;
    }

    /** setDrawFilled */
    public void J0(boolean filled) {
        drawFilled = filled;
    }

    /** setFillFormatter */
    public void f2(f_2 formatter) {
        fillFormatter = formatter;
    }

    /** setFillDrawable */
    public void N1(Drawable drawable) {
        fillDrawable = drawable;
    }

    /** setFillColor */
    public void M1(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    /** setMode */
    public void g2(Mode mode) {
        this.mode = mode;
    }

    /** setDrawValues: this stand-in draws no value texts. */
    public void T(boolean enabled) {
    }

    /** setDrawCircles */
    public void e2(boolean enabled) {
        drawCircles = enabled;
    }

    /** setCircleRadius, in dp */
    public void a2(float radius) {
        circleRadius = radius;
    }

    /** setCircleHoleRadius, in dp */
    public void Z1(float radius) {
        circleHoleRadius = radius;
    }

    /** setDrawCircleHole */
    public void d2(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** setCircleColors: one per entry, repeated when fewer */
    public void W1(List<Integer> colors) {
        circleColors = colors;
    }

    /** setColor: the line colour */
    public void m1(int color) {
        this.color = color;
    }

    /** setLineWidth, in dp */
    public void O1(float width) {
        lineWidth = width;
    }

    /** setDrawHighlightIndicators: this stand-in highlights no taps, so the highlight style below is not drawn. */
    public void H1(boolean enabled) {
    }

    /** setHighlightLineWidth */
    public void K1(float width) {
    }

    /** setHighLightColor */
    public void D1(int color) {
    }

    /** setDrawHorizontalHighlightIndicator */
    public void I1(boolean enabled) {
    }

    /** enableDashedHighlightLine */
    public void F1(float lineLength, float spaceLength, float phase) {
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
