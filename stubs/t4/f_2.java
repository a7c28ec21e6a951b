// Stand-in for MPAndroidChart's ILineDataSet (name as the app calls it): a line data set as handed to a fill formatter.
package t4;

public interface f_2 {
}
