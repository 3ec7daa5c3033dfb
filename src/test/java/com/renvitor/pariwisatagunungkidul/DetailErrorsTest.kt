/*
 * Tests the three outcomes of DetailViewModel: a server error reply, a refused connection, and the
 * coordinates it sends. open builds DetailDestinationActivity, with a DestinationId extra only
 * when the id is not null. It then reads, through ViewModelProvider, the same view model instance
 * the activity uses. tearDown restarts the default data server, because one test stops it.
 */
package com.renvitor.pariwisatagunungkidul

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailActivityState
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetailErrorsTest {
    @After
    fun tearDown() {
        TestApi.serve()
    }

    private fun open(id: String?): DetailViewModel {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailDestinationActivity::class.java)
        id?.let { intent.putExtra("DestinationId", it) }
        val screen = Robolectric.buildActivity(DetailDestinationActivity::class.java, intent).setup().get()
        return ViewModelProvider(screen)[DetailViewModel::class.java]
    }

    @Test
    fun unknownDestinationIsAnErrorWithTheServersMessage() {
        TestApi.serve()
        val viewModel = open("99")
        // The unknown id 99 must end in Error carrying the server's own message, not in a toast.
        idleUntil("an error") { viewModel.state.value is DetailActivityState.Error }
        assertEquals(DetailActivityState.Error("Data not found"), viewModel.state.value)
    }

    @Test
    fun failedConnectionIsAToast() {
        // With nothing listening on the port, the request fails before any reply arrives, and that
        // failure must surface as ShowToast.
        TestApi.stop()
        val viewModel = open("2")
        idleUntil("a toast") { viewModel.state.value is DetailActivityState.ShowToast }
    }

    @Test
    fun detailRequestsSendLatitudeAndLongitudeInPlace() {
        TestApi.serve()
        val viewModel = open(null)
        // 2.2 km north of Pantai Indrayanti (id 2), whose child 5 stands at the same point.
        val here = DetailDestinationRequest(longitude = "110.6121", latitude = "-8.1307", deviceId = "", id = "2")
        viewModel.detail(here)
        viewModel.detailChild(here.copy(id = "5"))
        idleUntil("both replies") { viewModel.detailDestination.value != null && viewModel.detailDestinationChild.value != null }
        // Destination 2 stands at -8.1507, 110.6121, as the map test shows. The request point is
        // 0.02 degrees of latitude from it at the same longitude, and 0.02 × about 111.2 km per
        // degree gives 2.224. If latitude and longitude were sent in each other's place, the
        // distance would not come out as 2.224.
        assertEquals("2.224", viewModel.detailDestination.value!!.DATA!!.distance)
        assertEquals("2.224", viewModel.detailDestinationChild.value!!.DATA!!.distance)
    }
}
