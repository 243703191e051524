package app.delivery.client.core.di.NetworkModule

/**
 * Where the app finds its server: this machine, unless the system properties delivery.baseUrl
 * (REST API) and delivery.socketUrl (socket.io channel) name other addresses.
 */
object ServerSettings {
    /**
     * Read on every access, so a property set while the app runs applies to the next use.
     */
    val baseUrl: String
        get() = System.getProperty("delivery.baseUrl", "http://127.0.0.1:8080/")

    val socketUrl: String
        get() = System.getProperty("delivery.socketUrl", "http://127.0.0.1:8081")
}
