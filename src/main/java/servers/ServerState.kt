package servers

import pk.farimarwat.speedtest.models.STServer

/**
 * State of the speed-test server list.
 */
sealed class ServerState {
    /**
     * Loading is a single object, while Loaded and Error compare equal by their contents.
     */
    object Loading : ServerState()
    data class Loaded(val servers: List<STServer>) : ServerState()
    data class Error(val message: String) : ServerState()
}
