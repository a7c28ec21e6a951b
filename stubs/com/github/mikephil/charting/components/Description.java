// Stand-in for MPAndroidChart's Description: the chart's description text part (no text is set by the app).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
