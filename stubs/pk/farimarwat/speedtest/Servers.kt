// Stand-in for the speed-test library's Servers: fetches the server list over HTTP from the address its setting gives.
package pk.farimarwat.speedtest

import org.json.JSONObject
import pk.farimarwat.speedtest.models.STProvider
import pk.farimarwat.speedtest.models.STServer
import pk.farimarwat.speedtest.models.ServersResponse
import java.net.URLEncoder

class Servers private constructor(private val serverType: String) {

    class Builder {
        private var serverType = "premium"

        /** "premium" or "public", passed to the list as its type parameter */
        fun setServerType(type: String) = apply { serverType = type }

        fun build() = Servers(serverType)
    }

    interface ServerStatusListener {
        fun onLoading()

        fun onSuccess(response: ServersResponse)

        fun onError(error: String)
    }

    /**
     * Fetches the list on the calling thread from the address in the system property
     * [SERVERS_URL_PROPERTY] (default [DEFAULT_SERVERS_URL]) and hands it to the listener.
     */
    fun listServers(listener: ServerStatusListener) {
        listener.onLoading()
        val response = try {
            val address = System.getProperty(SERVERS_URL_PROPERTY) ?: DEFAULT_SERVERS_URL
            val connection = openHttp("$address?type=${URLEncoder.encode(serverType, "UTF-8")}", 10)
            try {
                connection.checkOk()
                parse(connection.inputStream.bufferedReader().use { it.readText() })
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            listener.onError(e.message ?: e.toString())
            return
        }
        listener.onSuccess(response)
    }

    /** {"provider": {isp, providername, lat, lon}, "servers": [{url, lat, lon, name, sponsor}]} */
    private fun parse(text: String): ServersResponse {
        val json = JSONObject(text)
        val provider = json.optJSONObject("provider")?.let {
            STProvider(it.optString("isp"), it.optString("providername"), it.optString("lat"), it.optString("lon"))
        }
        val servers = json.optJSONArray("servers")?.let { array ->
            MutableList(array.length()) { i ->
                val s = array.getJSONObject(i)
                STServer(s.getString("url"), s.optString("lat"), s.optString("lon"), s.optString("name"), s.optString("sponsor"))
            }
        }
        return ServersResponse(provider, servers)
    }

    companion object {
        const val SERVERS_URL_PROPERTY = "speedtest.servers.url"
        const val DEFAULT_SERVERS_URL = "http://127.0.0.1:8089/speedtest/servers"
    }
}
