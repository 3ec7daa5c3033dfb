/*
 * Tests of the Map tab. They cover the markers drawn for destinations around the reported GPS
 * position, and the detail card that a marker tap shows and a map tap hides. They also cover a
 * destination without coordinates, and an error reply that has no body. openMap switches
 * MainActivity to the map tab and takes the current navigation fragment. It then reaches the map
 * through the MapShadows shadows, whose markers and click listeners the tests read and fire. The
 * lateinit fields are set only by openMap, so each test calls it before using them.
 */
package com.renvitor.pariwisatagunungkidul

import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.main.MainActivity
import com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel.MapFragmentState
import com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel.MapsViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import maps.MapShadows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MapTest {
    private lateinit var main: MainActivity
    private lateinit var mapTab: Fragment
    private lateinit var map: MapShadows.ShadowGoogleMap

    @Before
    fun setUp() {
        grantLocation()
    }

    @After
    fun tearDown() {
        TestApi.serve()
    }

    private fun openMap() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mapFragment
        ShadowLooper.idleMainLooper()
        mapTab = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val supportMap = mapTab.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // The SupportMapFragment's shadow exposes its map, and extracting the shadow of that map
        // gives the markers and the listeners the fragment registered.
        map = Shadow.extract(Shadow.extract<MapShadows.ShadowSupportMapFragment>(supportMap).map)
    }

    @Test
    fun locationDrawsMarkersWhoseTapShowsTheCardThatOpensTheDestination() {
        TestApi.serve()
        openMap()
        // Home's listener went with its view, and the map's start in onResume replaced its first.
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)

        moveTo(-8.13, 110.55)
        idleUntil("a marker per destination") { map.markers.size == 5 }
        // Marker tags are destination ids in nearest-first order from (-8.13, 110.55), so
        // destination 1 comes first here.
        assertEquals(listOf(1, 2, 5, 3, 4), map.markers.map { it.tag })
        // Marker 1 is destination 2, and it stands at the destination's own coordinates, not at
        // the device's position.
        assertEquals(LatLng(-8.1507, 110.6121), map.markers[1].position)

        val card = mapTab.requireView().findViewById<View>(R.id.cv_detail)
        assertEquals(View.GONE, card.visibility)
        // Fires the listener the fragment registered, as a user's tap on the marker would.
        map.markerClick.onMarkerClick(map.markers[1])
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Pantai Indrayanti", card.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Tepus", card.findViewById<TextView>(R.id.tv_child_location).text.toString())
        card.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DetailDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals("2", opened.getStringExtra("DestinationId"))

        // A tap on the map away from any marker hides the card again.
        map.mapClick.onMapClick(LatLng(-8.0, 110.6))
        assertEquals(View.GONE, card.visibility)

        moveTo(-7.93, 110.65)
        // Moving inland redraws the markers, and destination 3 coming first shows that the new
        // order has arrived.
        idleUntil("markers near Goa Pindul") { map.markers.first().tag == 3 }
        assertEquals(listOf(3, 4, 1, 2, 5), map.markers.map { it.tag })
    }

    @Test
    fun destinationWithoutCoordinatesGetsNoMarker() {
        // parents[0] loses its latitude; the test expects this to be destination 1, whose marker
        // drops out while the other four keep their order.
        TestApi.serveChanged { it["parents"].asJsonArray[0].asJsonObject.remove("latitude") }
        openMap()
        moveTo(-8.13, 110.55)
        idleUntil("the other markers") { map.markers.size == 4 }
        assertEquals(listOf(2, 5, 3, 4), map.markers.map { it.tag })
    }

    @Test
    fun errorReplyWithAnEmptyBodyIsAnError() {
        TestApi.stop()
        // A bare HTTP server on the same port answers every path with 503. The -1 length means no
        // body, so the map's request gets an error status with nothing to parse.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0)
        server.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        server.start()
        try {
            openMap()
            val viewModel = ViewModelProvider(mapTab)[MapsViewModel::class.java]
            moveTo(-8.13, 110.55)
            idleUntil("an error") { viewModel.state.value is MapFragmentState.Error }
        } finally {
            server.stop(0)
        }
    }
}
