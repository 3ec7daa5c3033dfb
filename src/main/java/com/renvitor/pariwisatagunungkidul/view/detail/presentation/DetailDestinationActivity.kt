/*
 * Shows one destination fetched by the id in the DestinationId extra. onCreate first starts
 * collecting DetailViewModel.detailDestination and sets up the small-image strip, and only then
 * asks the view model for the detail. Each non-null reply goes through handleDetail, which fills
 * the banner, texts and image strip and builds a pager with one tab per entry of CHILD_TABS.
 * Tapping the banner passes the same id on to ImageActivity.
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
import com.google.android.material.tabs.TabLayoutMediator
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.core.utils.HorizontalItemDecoration
import com.renvitor.pariwisatagunungkidul.core.utils.RecentUtils
import com.renvitor.pariwisatagunungkidul.databinding.ActivityDetailDestinationBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter.ParentImagesSmallAdapter
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailViewModel
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewpager.ChildViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A parent destination: its details, its small images, and its child destinations in one tab per
 * destination type. The main image opens ImageActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DetailDestinationActivity : Hilt_DetailDestinationActivity() {
    private lateinit var binding: ActivityDetailDestinationBinding
    private lateinit var adapterParentImageSmall: ParentImagesSmallAdapter
    /**
     * viewModels() scopes the view model to this activity, so it survives a configuration change.
     */
    private val detailViewModel: DetailViewModel by viewModels()
    /**
     * Stays empty until initView reads the extra. The banner click passes whatever value it holds.
     */
    var destinationId: String = ""

    companion object {
        /**
         * Cut to 23 characters, the longest tag Log accepts before API 26.
         */
        private const val TAG = "DetailDestinationActivi"
        /**
         * ImageActivity reads the id back under this same extra key.
         */
        const val DESTINATION_ID = "DestinationId"
        /**
         * The list order fixes tab positions: tab p is titled CHILD_TABS[p], and the size, 3, is
         * the page count.
         */
        private val CHILD_TABS = listOf("Attractions", "Culinary", "Lodging")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailDestinationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collection is wired before the request is sent. The flow only delivers once the activity
        // is STARTED, after onCreate returns, by which time adapterParentImageSmall exists.
        observeDetail()
        initRecyclerView()
        initView()
    }

    private fun initView() {
        // With no extras, no request is sent and the screen keeps its empty views.
        intent.extras?.let {
            // Callers must put DESTINATION_ID as a String, otherwise !! throws a
            // NullPointerException.
            destinationId = it.getString(DESTINATION_ID)!!
            val devId = RecentUtils.getDeviceId(this)
            RecentUtils.devLog(TAG, "Device Id : $devId")
            // The reply arrives through detailDestination, which observeDetail is already
            // collecting.
            detailViewModel.detail(DetailDestinationRequest("", "", devId, destinationId))
        }

        with(binding) {
            cvBack.setOnClickListener {
                finish()
            }
            ivBanner.setOnClickListener {
                // ImageActivity fetches the detail again from this id rather than receiving the
                // data.
                val intent = Intent(this@DetailDestinationActivity, ImageActivity::class.java)
                intent.putExtra(DESTINATION_ID, destinationId)
                startActivity(intent)
            }
        }
    }

    private fun initRecyclerView() {
        // Starts empty; handleDetail fills it later. Clicks on small images do nothing.
        adapterParentImageSmall = ParentImagesSmallAdapter(
            this, emptyList(),
            object : ParentImagesSmallAdapter.ItemClickListener {
                override fun onClicked(position: Int, id: Int) {
                }
            }
        )
        // No vertical padding, and 15 px to the left of every item except the first.
        binding.rvSmallImage.addItemDecoration(HorizontalItemDecoration(0, 15))
        binding.rvSmallImage.adapter = adapterParentImageSmall
    }

    private fun observeDetail() {
        // flowWithLifecycle pauses collection below STARTED and resumes it when the activity
        // starts again. launchIn ties the job to lifecycleScope, so it ends on destroy. Null
        // values are skipped.
        detailViewModel.detailDestination
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { detail ->
                detail?.let { handleDetail(it) }
            }.launchIn(lifecycleScope)
    }

    private fun handleDetail(data: DetailDestinationResponse) {
        // The placeholder shows while loading and also when the url is null or loading fails.
        // dontAnimate turns off the crossfade.
        Glide.with(this).load(data.DATA?.mainImage)
            .dontAnimate()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(binding.ivBanner)
        binding.tvDestinationName.text = data.DATA?.name
        binding.tvDestinationLocation.text = data.DATA?.address
        // HTML markup in the content becomes styled text, and a null content gives empty text.
        binding.tvDestinationContent.text = Html.fromHtml(data.DATA?.content.orEmpty())
        // Null entries are dropped, and a null list leaves the strip empty.
        adapterParentImageSmall.items = data.DATA?.destinationMasterImages?.filterNotNull() ?: listOf()
        adapterParentImageSmall.notifyDataSetChanged()

        // Every reply builds a new pager adapter and a new mediator, which replaces the tabs and
        // pages.
        binding.vpChild.adapter = ChildViewPagerAdapter(this, data, CHILD_TABS.size)
        TabLayoutMediator(binding.tabLayout, binding.vpChild) { tab, position ->
            tab.text = CHILD_TABS[position]
        }.attach()
    }
}
