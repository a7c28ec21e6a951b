// Stand-in for MPAndroidChart's ViewPortHandler: the content rect and the touch matrix that zooms and scrolls it.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private final RectF contentRect = new RectF();
    private final float[] values = new float[9];

    /** The live matrix; changes to it take effect through {@link #refresh}. */
    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    /**
     * Takes the new matrix, keeps its zoom at 1 or more and its translation inside the
     * content, redraws the chart when asked and returns the matrix now in use.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        if (newMatrix != matrixTouch) matrixTouch.set(newMatrix);
        matrixTouch.getValues(values);
        values[Matrix.MSCALE_X] = Math.max(1f, values[Matrix.MSCALE_X]);
        values[Matrix.MSCALE_Y] = Math.max(1f, values[Matrix.MSCALE_Y]);
        values[Matrix.MTRANS_X] = limit(values[Matrix.MTRANS_X], contentRect.width() * (values[Matrix.MSCALE_X] - 1));
        values[Matrix.MTRANS_Y] = limit(values[Matrix.MTRANS_Y], contentRect.height() * (values[Matrix.MSCALE_Y] - 1));
        matrixTouch.setValues(values);
        if (invalidate) chart.invalidate();
        // Unlike the library, newMatrix keeps its unlimited values; only the returned matrix holds
        // the limited ones.
        return matrixTouch;
    }

    private static float limit(float trans, float max) {
        return Math.min(0f, Math.max(-max, trans));
    }

    public float getScaleX() {
        return value(Matrix.MSCALE_X);
    }

    public float getTransX() {
        return value(Matrix.MTRANS_X);
    }

    public float getTransY() {
        return value(Matrix.MTRANS_Y);
    }

    public float getScaleY() {
        return value(Matrix.MSCALE_Y);
    }

    private float value(int index) {
        matrixTouch.getValues(values);
        return values[index];
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
