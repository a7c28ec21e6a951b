package status

/**
 * State of a speed test; type is "download" or "upload".
 */
sealed class StatusState {
    object Idle : StatusState()
    /**
     * These are data classes, so two states with the same fields are equal.
     */
    data class Running(val isVisible: Boolean, val type: String) : StatusState()
    data class Finished(val type: String) : StatusState()
    data class Error(val message: String) : StatusState()
}
