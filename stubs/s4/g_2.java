// Stand-in for MPAndroidChart's LineDataProvider (name as the app calls it): the line chart as handed to a fill formatter.
package s4;

public interface g_2 {
}
