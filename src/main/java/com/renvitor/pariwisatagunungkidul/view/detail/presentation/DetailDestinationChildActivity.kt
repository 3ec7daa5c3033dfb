/*
 * Shows one destination child's detail screen: the child id from the launching intent plus the
 * device id become a request to DetailViewModel, and the detail it publishes is bound to a Glide
 * banner, text fields, HTML content and a thumbnail grid. Both view-model flows are collected only
 * while the activity is at least STARTED. Tapping a thumbnail opens ImageChildActivity with that
 * image's id and position. The adapter must exist before any detail arrives, which the call order
 * in onCreate ensures.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.core.utils.GridSpacingItemDecoration
import com.renvitor.pariwisatagunungkidul.core.utils.RecentUtils
import com.renvitor.pariwisatagunungkidul.databinding.ActivityDetailDestinationChildBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationChildResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter.ChildImagesSmallAdapter
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailActivityState
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class DetailDestinationChildActivity : Hilt_DetailDestinationChildActivity() {
    private lateinit var binding: ActivityDetailDestinationChildBinding
    /**
     * Holds the most recent response passed to handleDetailChild and is replaced on each new
     * emission.
     */
    private var detailDestinationChildResponse: DetailDestinationChildResponse? = null
    /**
     * Stays empty until initView reads the intent extra.
     */
    var destinationChildId: String = ""
    private lateinit var adapterChildImageSmall: ChildImagesSmallAdapter
    private val detailViewModel: DetailViewModel by viewModels()

    companion object {
        private const val TAG = "DetailDestinationChildA"
        // Extra key that launchers must set to the child id string.
        const val DESTINATION_CHILD_ID = "DestinationChildId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailDestinationChildBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collectors are attached before initView sends the request, and initRecyclerView runs
        // before the activity reaches STARTED, so adapterChildImageSmall is initialised before
        // flowWithLifecycle can deliver a detail to handleDetailChild.
        observe()

        initRecyclerView()
        initView()
    }


    private fun initView() {
        intent.extras?.let {
            // If extras exist but lack this key, the non-null assertion throws. If there are no
            // extras at all, no request is sent and the screen stays unfilled.
            destinationChildId = it.getString(DESTINATION_CHILD_ID)!!
            val devId = RecentUtils.getDeviceId(this)
            RecentUtils.devLog(TAG, "Device Id : $devId")
            val detailDestinationRequest =
                DetailDestinationRequest("", "", devId, destinationChildId)
            detailViewModel.detailChild(detailDestinationRequest)
        }

        with(binding) {
            cvBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun initRecyclerView() {
        adapterChildImageSmall = ChildImagesSmallAdapter(
            this, emptyList(),
            object : ChildImagesSmallAdapter.ItemClickListener {
                override fun onClicked(position: Int, id: Int) {
                    val intent =
                        Intent(this@DetailDestinationChildActivity, ImageChildActivity::class.java)
                    // Both values go out as strings, so ImageChildActivity must read them as
                    // strings under these exact keys.
                    intent.putExtra("DestinationId", id.toString())
                    intent.putExtra("Position", position.toString())
                    startActivity(intent)
                }

            }
        )
        val sizeSpacingDecorator = GridSpacingItemDecoration(4, 15, false, 0)
        binding.rvSmallImage.addItemDecoration(sizeSpacingDecorator)
        binding.rvSmallImage.adapter = adapterChildImageSmall
    }

    private fun observe() {
        observeState()
        observeDetail()
    }

    /**
     * Each state is passed to handleState only while the activity is STARTED; collection pauses
     * below that and resumes on restart.
     */
    private fun observeState() {
        detailViewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                handleState(state)
            }.launchIn(lifecycleScope)
    }

    private fun observeDetail() {
        detailViewModel.detailDestinationChild
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { detailChild ->
                detailChild?.let {
                    // Null emissions are skipped, so the views keep their current contents until a
                    // non-null detail arrives.
                    handleDetailChild(detailChild)
                }
            }.launchIn(lifecycleScope)
    }

    private fun handleState(state: DetailActivityState) {
        when (state) {
            is DetailActivityState.Success -> {

            }

            is DetailActivityState.Init -> {

            }

            is DetailActivityState.ShowToast -> {

            }

            is DetailActivityState.IsLoading -> {

            }
        }
    }

    private fun handleDetailChild(data: DetailDestinationChildResponse) {
        detailDestinationChildResponse = data

        // Bind data into UI
        Glide.with(this).load(data.DATA?.mainImage)
            .dontAnimate()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(binding.ivBanner)
        binding.tvDestinationName.text = data.DATA?.name
        binding.tvDestinationLocation.text = data.DATA?.address
        // orEmpty turns a missing DATA or content into an empty string, so fromHtml gets no null.
        binding.tvDestinationContent.text = Html.fromHtml(data.DATA?.content.orEmpty())
        binding.tvDestinationShort.text = Html.fromHtml(data.DATA?.shortContent.orEmpty())
        // A null image list becomes an empty list, which clears any thumbnails shown before.
        adapterChildImageSmall.items = data.DATA?.destinationImages ?: listOf()
        // The whole list is replaced through the items property, so the full data set is
        // invalidated and not just a changed range.
        adapterChildImageSmall.notifyDataSetChanged()
    }

}
