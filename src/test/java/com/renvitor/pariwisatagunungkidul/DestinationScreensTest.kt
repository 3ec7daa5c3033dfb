/*
 * Robolectric tests of the detail screens against the server that TestApi runs on port 8080. They
 * cover a category list, a destination with its banner and child tabs by type, the image pagers, a
 * child's page, and fields missing from a reply. Each test opens an activity with string extras
 * and waits with idleUntil until the reply reaches the views. It then checks texts, adapter items
 * and the intent the next click records. setUp calls TestApi.serve() before each test; that call
 * restarts the server only when the served path differs, so data left by serveChanged is replaced
 * with the default file.
 */
package com.renvitor.pariwisatagunungkidul

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailCategoryActivity
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationChildActivity
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.ImageActivity
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.ImageChildActivity
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter.ChildCategoryAdapter
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter.ChildDestinationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DestinationScreensTest {
    @Before
    fun setUp() {
        TestApi.serve()
    }

    /**
     * Puts each pair into the intent as a string extra and drives the activity to resumed. Because
     * the type is reified, the activity class comes from the type argument, as in
     * open<ImageActivity>("DestinationId" to "2").
     */
    private inline fun <reified A : FragmentActivity> open(vararg extras: Pair<String, String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Idles first so the list has laid out and bound its rows. findViewHolderForAdapterPosition
     * gives null for a row that is not yet bound, and the !! turns that into a test failure.
     */
    private fun RecyclerView.clickRow(position: Int, id: Int) {
        ShadowLooper.idleMainLooper()
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * Each call removes one recorded intent, so each click is paired with exactly one call.
     */
    private fun FragmentActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /** The ChildFragment shown on the given tab of a destination's pager. */
    private fun DetailDestinationActivity.tab(position: Int): View {
        // Selecting the page makes ViewPager2 create that page's fragment, and idling lets it
        // attach. FragmentStateAdapter tags each page "f" plus its item id, which by default is
        // the position, so tab 2 is found as "f2".
        findViewById<ViewPager2>(R.id.vp_child).currentItem = position
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    @Test
    fun categoryListsItsTypeAndOpensAChild() {
        val screen = open<DetailCategoryActivity>("CategoryId" to "2", "CategoryName" to "Culinary")
        val list = screen.findViewById<RecyclerView>(R.id.rv_category_child)
        // The adapter fills after the reply arrives on another thread, so the wait polls its
        // items; reading them earlier would see an empty list.
        idleUntil("the culinary list") { (list.adapter as ChildCategoryAdapter).items.isNotEmpty() }
        val rows = (list.adapter as ChildCategoryAdapter).items
        assertEquals("Culinary", screen.text(R.id.tv_title))
        // Only destinations of type id 2 are expected, in the order the server returns them.
        assertEquals(listOf(2, 5, 9, 12), rows.map { it.destinationId })
        assertTrue(rows.all { it.typeName == "Culinary" })
        // Row 1 holds destination 5, so the child screen must receive "5" as DestinationChildId.
        list.clickRow(1, R.id.cv_child)
        val child = screen.started()
        assertEquals(DetailDestinationChildActivity::class.java.name, child.component!!.className)
        assertEquals("5", child.getStringExtra("DestinationChildId"))
        screen.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun destinationShowsDetailsImagesAndChildrenByType() {
        val screen = open<DetailDestinationActivity>("DestinationId" to "2")
        // The name stays empty until the detail reply is bound, so a non-empty name marks that the
        // reply has been applied.
        idleUntil("the destination") { screen.text(R.id.tv_destination_name).isNotEmpty() }
        assertEquals("Pantai Indrayanti", screen.text(R.id.tv_destination_name))
        assertEquals("Tepus", screen.text(R.id.tv_destination_location))
        assertEquals("White sand between coral cliffs, with cafés along the beach.", screen.text(R.id.tv_destination_content).trim())
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rv_small_image).adapter!!.itemCount)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // Tab titles follow the destination types in order, and each tab's fragment lists only the
        // children of its type.
        assertEquals(listOf("Attractions", "Culinary", "Lodging"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val attractions = screen.tab(0).findViewById<RecyclerView>(R.id.rv_child_destination)
        assertEquals(listOf("Indrayanti Cliff Walk", "Pulang Sawal Snorkelling"), (attractions.adapter as ChildDestinationAdapter).items.map { it.name })
        // The first attraction is child 4, so its click must start the child screen with "4".
        attractions.clickRow(0, R.id.cv_child)
        assertEquals("4", screen.started().getStringExtra("DestinationChildId"))
        val lodging = screen.tab(2).findViewById<RecyclerView>(R.id.rv_child_destination)
        assertEquals(listOf("Indrayanti Cottages"), (lodging.adapter as ChildDestinationAdapter).items.map { it.name })

        // The banner opens the image pager for the same destination id.
        screen.findViewById<View>(R.id.iv_banner).performClick()
        val images = screen.started()
        assertEquals(ImageActivity::class.java.name, images.component!!.className)
        assertEquals("2", images.getStringExtra("DestinationId"))
    }

    @Test
    fun aTypeWithoutChildrenShowsNoData() {
        // Destination 5 has attractions but no culinary children. Tab 0 hides the no-data layout,
        // while tab 1 shows it and has an empty adapter.
        val screen = open<DetailDestinationActivity>("DestinationId" to "5")
        idleUntil("the destination") { screen.text(R.id.tv_destination_name).isNotEmpty() }
        assertEquals(View.GONE, screen.tab(0).findViewById<View>(R.id.layout_no_data).visibility)
        val culinary = screen.tab(1)
        assertEquals(View.VISIBLE, culinary.findViewById<View>(R.id.layout_no_data).visibility)
        assertEquals(0, culinary.findViewById<RecyclerView>(R.id.rv_child_destination).adapter!!.itemCount)
    }

    @Test
    fun imagesOfADestinationPage() {
        // Three images are expected, the same count as destination 2's small-image grid in the
        // test above.
        val screen = open<ImageActivity>("DestinationId" to "2")
        val pager = screen.findViewById<ViewPager2>(R.id.vp_image)
        idleUntil("the images") { pager.adapter != null }
        assertEquals(3, pager.adapter!!.itemCount)
        // This extra idle lets the pager create its first page fragment, tagged "f0". That
        // fragment's param1 argument carries the page's image URL on the local server.
        ShadowLooper.idleMainLooper()
        assertEquals(
            "http://127.0.0.1:8080/images/parent-2-1.jpg",
            screen.supportFragmentManager.findFragmentByTag("f0")!!.requireArguments().getString("param1")
        )
    }

    @Test
    fun childShowsDetailsAndItsImageOpensThePagerThere() {
        val screen = open<DetailDestinationChildActivity>("DestinationChildId" to "5")
        idleUntil("the child") { screen.text(R.id.tv_destination_name).isNotEmpty() }
        assertEquals("Indrayanti Seafood Café", screen.text(R.id.tv_destination_name))
        assertEquals("Indrayanti Seafood Café at Pantai Indrayanti.", screen.text(R.id.tv_destination_short))
        val grid = screen.findViewById<RecyclerView>(R.id.rv_small_image)
        // The child has five images. A click on grid position 2 must pass both the child id and
        // that position, so the pager opens on the third image.
        assertEquals(5, grid.adapter!!.itemCount)
        grid.clickRow(2, R.id.cv_image)
        val images = screen.started()
        assertEquals(ImageChildActivity::class.java.name, images.component!!.className)
        assertEquals("5", images.getStringExtra("DestinationId"))
        assertEquals("2", images.getStringExtra("Position"))

        // The pager activity is built from the exact intent the grid recorded, so it reads the
        // same id and position extras.
        val pager = Robolectric.buildActivity(ImageChildActivity::class.java, images).setup().get().findViewById<ViewPager2>(R.id.vp_image)
        idleUntil("the child's images") { pager.adapter != null }
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(2, pager.currentItem)
        screen.findViewById<View>(R.id.cv_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun missingContentLeavesItsTextEmpty() {
        // Edits the served JSON by array position: parents[1] loses content, and destinations[4]
        // loses content and short_content. The screens opened below, destination 2 and child 5,
        // are the ones expected to show these gaps.
        TestApi.serveChanged { data ->
            data["parents"].asJsonArray[1].asJsonObject.remove("content")
            data["destinations"].asJsonArray[4].asJsonObject.apply { remove("content"); remove("short_content") }
        }
        val parent = open<DetailDestinationActivity>("DestinationId" to "2")
        idleUntil("the destination") { parent.text(R.id.tv_destination_name).isNotEmpty() }
        // The missing field must leave only its own text empty, while the rest still binds, as the
        // non-empty name shows.
        assertEquals("", parent.text(R.id.tv_destination_content))
        val child = open<DetailDestinationChildActivity>("DestinationChildId" to "5")
        idleUntil("the child") { child.text(R.id.tv_destination_name).isNotEmpty() }
        assertEquals("", child.text(R.id.tv_destination_short))
    }
}
