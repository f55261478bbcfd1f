package com.landetor.core.network

/**
 * Where the app reaches its content hosts (audio-cdn.example, image-cdn.example, cdn.example,
 * data-cdn.example, livewallpapers.cdn.example) and the key their catalogues are encrypted with.
 *
 * Setting: the system property `landetor.content.server` (read on every request) is the base URL
 * that stands in for the hosts; by default it is the stand-in content server on this machine,
 * http://127.0.0.1:8765 (stubs/contentserver). An empty value sends requests to the hosts as
 * written.
 */
object ContentHosts {

    /** AES key of every catalogue (AES takes 16, 24 or 32 bytes); the stand-in server uses it too. */
    const val DECRYPTION_KEY = "landetor-stand-in-content-key-32"

    /** Port the stand-in content server listens on by default. */
    const val LOCAL_PORT = 8765

    /** Name of the system property that overrides the base URL. */
    const val BASE_URL_PROPERTY = "landetor.content.server"

    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:$LOCAL_PORT")

    /**
     * https://audio-cdn.example/list.txt becomes <base>/audio-cdn.example/list.txt: the host
     * becomes the first path segment on the stand-in server.
     */
    @JvmStatic
    fun url(url: String): String {
        val base = baseUrl().trimEnd('/')
        if (base.isEmpty()) return url
        return base + "/" + url.substringAfter("://")
    }
}
