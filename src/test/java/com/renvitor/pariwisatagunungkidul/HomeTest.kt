/*
 * Tests of the Home tab inside MainActivity. GPS positions reported through moveTo reload the
 * nearest list, ordered by distance. Banners, categories and popular items fill their views, and
 * row clicks open the detail screens. A data file with nothing in it shows the no-data layouts.
 * One test also checks that a rejected nearest request becomes an Error. setUp grants location
 * permission before each test so the fragment can request updates. tearDown restores the default
 * data after the test that serves the empty file.
 */
package com.renvitor.pariwisatagunungkidul

import android.location.LocationManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailCategoryActivity
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter.DestinationCategoriesAdapter
import com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter.NearestAdapter
import com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter.PopularAdapter
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.NearestRequest
import com.renvitor.pariwisatagunungkidul.view.home.presentation.viewmodel.HomeFragmentState
import com.renvitor.pariwisatagunungkidul.view.home.presentation.viewmodel.HomeViewModel
import com.renvitor.pariwisatagunungkidul.view.main.MainActivity
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        grantLocation()
    }

    @After
    fun tearDown() {
        TestApi.serve()
    }

    /**
     * Reads the names in the order the nearest adapter holds them right now.
     */
    private fun nearestNames(main: MainActivity) =
        (main.findViewById<RecyclerView>(R.id.rv_nearest).adapter as NearestAdapter).items.map { it.name }

    @Test
    fun locationUpdatesLoadTheListsNearestFirst() {
        TestApi.serve()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // moveTo first advances the clock ten seconds so the update passes the listener's minimum
        // time. The wait then polls until the first name matches the new position.
        moveTo(-7.93, 110.65)
        idleUntil("nearest near Goa Pindul") { nearestNames(main).firstOrNull() == "Goa Pindul" }
        assertEquals(
            listOf("Goa Pindul", "Gunung Api Purba Nglanggeran", "Pantai Baron", "Pantai Indrayanti", "Pantai Timang"),
            nearestNames(main)
        )
        // These lists load apart from the nearest list, so they get their own wait: 3 banners, 5
        // popular items and 3 categories.
        idleUntil("banners, categories and popular") {
            main.findViewById<ViewPager2>(R.id.vp_banner).adapter!!.itemCount == 3 &&
                (main.findViewById<RecyclerView>(R.id.rv_popular).adapter as PopularAdapter).items.size == 5 &&
                (main.findViewById<RecyclerView>(R.id.rv_categories).adapter as DestinationCategoriesAdapter).items.size == 3
        }
        val popular = (main.findViewById<RecyclerView>(R.id.rv_popular).adapter as PopularAdapter).items
        assertEquals("Pantai Indrayanti", popular.first().name)
        assertEquals(View.GONE, main.findViewById<View>(R.id.lin_loading_nearest).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_no_data_nearest).visibility)
        // Category row 1 is Culinary with id 2, the same pair DestinationScreensTest opens
        // DetailCategoryActivity with.
        main.findViewById<RecyclerView>(R.id.rv_categories).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val category = shadowOf(main).nextStartedActivity
        assertEquals(DetailCategoryActivity::class.java.name, category.component!!.className)
        assertEquals("2", category.getStringExtra("CategoryId"))
        assertEquals("Culinary", category.getStringExtra("CategoryName"))
        // Nearest row 0 is Goa Pindul, so the destination screen must receive id "3".
        main.findViewById<RecyclerView>(R.id.rv_nearest).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val destination = shadowOf(main).nextStartedActivity
        assertEquals(DetailDestinationActivity::class.java.name, destination.component!!.className)
        assertEquals("3", destination.getStringExtra("DestinationId"))

        // The second position is on the coast, so the same five names must come back with the
        // beaches first.
        moveTo(-8.13, 110.55)
        idleUntil("nearest near Pantai Baron") { nearestNames(main).firstOrNull() == "Pantai Baron" }
        assertEquals(
            listOf("Pantai Baron", "Pantai Indrayanti", "Pantai Timang", "Goa Pindul", "Gunung Api Purba Nglanggeran"),
            nearestNames(main)
        )

        // After another tab, Home's new view listens once: the old view's listener went with it.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.selectedItemId = R.id.otherFragment
        ShadowLooper.idleMainLooper()
        tabs.selectedItemId = R.id.homeFragment
        ShadowLooper.idleMainLooper()
        // Only GPS listeners are counted; a count of 2 would mean the earlier Home view's listener
        // was still registered.
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
    }

    @Test
    fun refusedRequestIsAnErrorWithTheServersMessage() {
        TestApi.serve()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        // Empty latitude and longitude are expected to draw an error reply, and the server's "Bad
        // request" message must reach the Error state unchanged.
        viewModel.nearest(NearestRequest(page = "first", perPage = "20", longitude = "", latitude = "", deviceId = ""))
        idleUntil("an error") { viewModel.state.value is HomeFragmentState.Error }
        assertEquals(HomeFragmentState.Error("Bad request"), viewModel.state.value)
    }

    @Test
    fun emptyNearestAndPopularShowTheNoDataViews() {
        // Every collection in this data file is empty, so both Home lists receive zero items.
        val empty = Files.createTempFile("api-data", ".json")
        Files.writeString(
            empty,
            """{"banners":[],"destination_types":[],"parents":[],"destinations":[],"contacts":[],"about":{},"terms":{}}"""
        )
        // serve() restarts the server here, because this path differs from the one being served.
        TestApi.serve(empty)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        moveTo(-7.93, 110.65)
        idleUntil("no-data views") {
            main.findViewById<View>(R.id.layout_no_data_nearest).visibility == View.VISIBLE &&
                main.findViewById<View>(R.id.layout_no_data_popular).visibility == View.VISIBLE
        }
        assertEquals(0, nearestNames(main).size)
    }
}
