/*
 * Shows a destination's images full screen in a pager. It starts collecting
 * DetailViewModel.detailDestination, then requests the detail for the id in the DestinationId
 * extra together with the device id. Each non-null reply replaces the pager adapter with one sized
 * by destinationMasterImages. viewModels() gives this activity its own view model, so the detail
 * is fetched again rather than shared with DetailDestinationActivity.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation

import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renvitor.pariwisatagunungkidul.core.utils.RecentUtils
import com.renvitor.pariwisatagunungkidul.databinding.ActivityImageBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailViewModel
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewpager.ImageViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The images of the parent destination "DestinationId", full screen in a pager.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ImageActivity : Hilt_ImageActivity() {
    private lateinit var binding: ActivityImageBinding
    private val detailViewModel: DetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collection is set up before the request. It only runs while the activity is at least
        // STARTED and ends with lifecycleScope.
        detailViewModel.detailDestination
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { detail ->
                detail?.let {
                    // Each reply replaces the adapter, which resets the pager to its first page. A
                    // null image list gives 0 pages.
                    binding.vpImage.adapter = ImageViewPagerAdapter(
                        this, it, it.DATA?.destinationMasterImages?.size ?: 0
                    )
                }
            }.launchIn(lifecycleScope)

        intent.extras?.let {
            // The caller must pass the id as a String extra, otherwise !! throws a
            // NullPointerException.
            val destinationId = it.getString(DetailDestinationActivity.DESTINATION_ID)!!
            detailViewModel.detail(
                DetailDestinationRequest("", "", RecentUtils.getDeviceId(this), destinationId)
            )
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
