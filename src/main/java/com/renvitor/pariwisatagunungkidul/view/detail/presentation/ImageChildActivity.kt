/*
 * Shows a child destination's images full screen in a pager, using detailDestinationChild and
 * detailChild in place of the parent calls. onCreate reads the Position extra, starts collecting,
 * and then requests the detail for the DestinationId extra with the device id. Each non-null reply
 * installs an ImageChildViewPagerAdapter sized by destinationImages and jumps to Position without
 * animation. Both extras are read as strings.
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
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewpager.ImageChildViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The images of the child destination "DestinationId", full screen in a pager that opens at
 * "Position".
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ImageChildActivity : Hilt_ImageChildActivity() {
    private lateinit var binding: ActivityImageBinding
    private val detailViewModel: DetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Position arrives as a string, so "2" gives page 2. A missing extra gives 0, and a
        // non-numeric value throws NumberFormatException.
        val position = intent.getStringExtra("Position")?.toInt() ?: 0

        detailViewModel.detailDestinationChild
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { detail ->
                detail?.let {
                    // A null image list gives a pager with 0 pages.
                    binding.vpImage.adapter = ImageChildViewPagerAdapter(
                        this, it, it.DATA?.destinationImages?.size ?: 0
                    )
                    // Set after the new adapter so the jump applies to it. Each later reply resets
                    // the pager to Position again.
                    binding.vpImage.setCurrentItem(position, false)
                }
            }.launchIn(lifecycleScope)

        // Without a DestinationId extra no request is sent, and the pager stays empty.
        intent.getStringExtra("DestinationId")?.let {
            detailViewModel.detailChild(
                DetailDestinationRequest("", "", RecentUtils.getDeviceId(this), it)
            )
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
