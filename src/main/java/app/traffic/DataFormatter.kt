package app.traffic

import java.util.Locale

/**
 * Byte counts for display: "512 B", "1.50 KB", "12.30 MB", "2.00 GB" (1 KB = 1024 B), and
 * megabytes for the charts.
 */
object DataFormatter {

    private const val KB = 1024.0
    private const val MB = KB * 1024
    private const val GB = MB * 1024

    @JvmStatic
    fun formatBytes(bytes: Long): String {
        val size = Math.abs(bytes)
        return when {
            // Thresholds use the absolute size but the signed value is printed. For example, -2048
            // gives "-2.00 KB".
            size < KB -> "$bytes B"
            size < MB -> String.format(Locale.US, "%.2f KB", bytes / KB)
            size < GB -> String.format(Locale.US, "%.2f MB", bytes / MB)
            else -> String.format(Locale.US, "%.2f GB", bytes / GB)
        }
    }

    /**
     * These are binary megabytes: 1048576 bytes give 1.0.
     */
    @JvmStatic
    fun toMegabytes(bytes: Long): Double = bytes / MB
}
