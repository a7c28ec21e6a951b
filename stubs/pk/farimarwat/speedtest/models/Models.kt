// Stand-in for the speed-test library's models (STServer, STProvider, ServersResponse): a server list as the replacement reads it.
package pk.farimarwat.speedtest.models

/** One test server; [url] is its upload.php address, the files sit beside it. */
data class STServer(
    var url: String?,
    var lat: String?,
    var lon: String?,
    var name: String?,
    var sponsor: String?
)

/** The network provider the server list was fetched through. */
data class STProvider(
    var isp: String?,
    var providername: String?,
    var lat: String?,
    var lon: String?
)

data class ServersResponse(var provider: STProvider?, var servers: List<STServer>?)
