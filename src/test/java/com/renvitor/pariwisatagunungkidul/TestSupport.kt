package com.renvitor.pariwisatagunungkidul

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import server.ApiServer

/** The API stand-in on base_url's port, serving the given data file (stubs/ by default). */
object TestApi {
    private var server: HttpServer? = null
    private var served: Path? = null

    fun serve(data: Path = Path.of("stubs/server/api-data.json")) {
        if (server != null && served == data) return
        stop()
        server = ApiServer.start(8080, data)
        served = data
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Serves a copy of the data file that [change] has edited. */
    fun serveChanged(change: (JsonObject) -> Unit) {
        val data = JsonParser().parse(Files.readString(Path.of("stubs/server/api-data.json"))).asJsonObject
        change(data)
        serve(Files.writeString(Files.createTempFile("api-data", ".json"), data.toString()))
    }
}

/**
 * Runs the main looper until the condition holds; Retrofit answers on OkHttp's threads. An exception
 * that would crash the app on a device is thrown here.
 */
fun idleUntil(what: String, condition: () -> Boolean) {
    Thread.currentThread().setUncaughtExceptionHandler { _, e -> throw e }
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

fun grantLocation() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** The device's GPS reports this position, past the listeners' minimum time. */
fun moveTo(latitude: Double, longitude: Double) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}
