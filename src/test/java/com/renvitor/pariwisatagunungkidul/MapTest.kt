package com.renvitor.pariwisatagunungkidul

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.main.MainActivity
import maps.MapShadows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MapTest {
    @Test
    fun locationDrawsMarkersWhoseTapShowsTheCardThatOpensTheDestination() {
        TestApi.serve()
        grantLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mapFragment
        ShadowLooper.idleMainLooper()
        val mapTab = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val supportMap = mapTab.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        val map = Shadow.extract<MapShadows.ShadowGoogleMap>(Shadow.extract<MapShadows.ShadowSupportMapFragment>(supportMap).map)

        moveTo(-8.13, 110.55)
        idleUntil("a marker per destination") { map.markers.size == 5 }
        assertEquals(listOf(1, 2, 5, 3, 4), map.markers.map { it.tag })
        assertEquals(LatLng(-8.1507, 110.6121), map.markers[1].position)

        val card = mapTab.requireView().findViewById<View>(R.id.cv_detail)
        assertEquals(View.GONE, card.visibility)
        map.markerClick.onMarkerClick(map.markers[1])
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Pantai Indrayanti", card.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Tepus", card.findViewById<TextView>(R.id.tv_child_location).text.toString())
        card.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DetailDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals("2", opened.getStringExtra("DestinationId"))

        map.mapClick.onMapClick(LatLng(-8.0, 110.6))
        assertEquals(View.GONE, card.visibility)
    }
}
