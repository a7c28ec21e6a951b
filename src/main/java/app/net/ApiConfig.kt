package app.net

/**
 * 接口配置
 */
object ApiConfig {
    //接口服务器主机名，createHostnameVerifier 默认只接受它
    const val host = "host.example"
}
