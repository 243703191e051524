package app.delivery.client.core.di.NetworkModule

/**
 * Where the app finds its server: this machine, unless the system property
 * delivery.baseUrl names another address.
 */
object ServerSettings {
    val baseUrl: String
        get() = System.getProperty("delivery.baseUrl", "http://127.0.0.1:8080/")
}
