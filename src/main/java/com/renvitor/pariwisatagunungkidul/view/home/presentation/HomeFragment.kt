/*
 * Runs the home screen: a banner carousel with tab indicators, a category list, and nearest and
 * popular destination lists. onCreateView subscribes to the view model's flows, builds the
 * adapters, then starts location listening. Each location fix sends four requests to the view
 * model. Results come back through the observed flows, which replace adapter items and toggle
 * loading and no-data layouts. A separate state flow drives the loading indicators, and location
 * updates stop when the view is destroyed.
 */
package com.renvitor.pariwisatagunungkidul.view.home.presentation

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.renvitor.pariwisatagunungkidul.core.utils.HorizontalItemDecoration
import com.renvitor.pariwisatagunungkidul.core.utils.LocationHelper
import com.renvitor.pariwisatagunungkidul.core.utils.RecentUtils
import com.renvitor.pariwisatagunungkidul.databinding.FragmentHomeBinding
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.BannerRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.NearestRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.PopularRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.BannerResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DestinationTypesResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.NearestResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.PopularResponse
import com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter.BannerAdapter
import com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter.DestinationCategoriesAdapter
import com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter.NearestAdapter
import com.renvitor.pariwisatagunungkidul.view.home.presentation.adapter.PopularAdapter
import com.renvitor.pariwisatagunungkidul.view.home.presentation.viewmodel.HomeFragmentState
import com.renvitor.pariwisatagunungkidul.view.home.presentation.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A simple [Fragment] subclass.
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), LocationHelper.MyLocationListener {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in onCreateView; every handler and initializer reads it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: FragmentHomeBinding
    private lateinit var adapterDestinationType: DestinationCategoriesAdapter
    private lateinit var adapterBanner: BannerAdapter
    private lateinit var adapterNearest: NearestAdapter
    private lateinit var adapterPopular: PopularAdapter
    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view recreation while
     * the fragment lives.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Stays empty until initView reads it, which happens before location listening starts, so
     * nearest and popular requests carry the real id.
     */
    private var deviceId: String = ""
    /**
     * Holds the most recent fix; it is set at the top of onLocationChanged before the requests
     * read its coordinates.
     */
    private var currentLocation: Location? = null
    private val locationHelper = LocationHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built by newInstance; otherwise both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Suppresses the lint warning about hardware identifiers, since initView, called from here,
     * reads the device id.
     */
    @SuppressLint("HardwareIds")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Collection starts only once the view lifecycle reaches STARTED, after this method
        // returns, so the adapters created by the next two calls exist before any handler runs;
        // initView goes last so fixes arrive only after everything is wired.
        observe()
        initViewPager()
        initRecyclerView()
        initView()
        return binding.root
    }

    private fun initView() {
        deviceId = RecentUtils.getDeviceId(requireContext())
        RecentUtils.devLog(TAG, "Device Id : $deviceId")
        // The fragment keeps the helper so that onDestroyView can stop the updates. This fragment
        // is passed as the listener, so updates arrive in onLocationChanged.
        locationHelper.startListeningUserLocation(requireActivity(), this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops fixes so no new requests are triggered once the view, and the binding the handlers
        // write to, is gone.
        locationHelper.stopListeningUserLocation()
    }

    private fun initViewPager() {
        // Starts with an empty list that handleBanner replaces; the click listener does nothing.
        adapterBanner = BannerAdapter(
            requireContext(),
            listOf(),
            object : BannerAdapter.ItemClickListener {
                override fun onClicked(position: Int, id: Int) {
                }
            }
        )
        binding.apply {
            vpBanner.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // MarginPageTransformer takes pixels, so pages are separated by 30 px regardless of
            // screen density.
            vpBanner.setPageTransformer(MarginPageTransformer(30))
            vpBanner.adapter = adapterBanner

            vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            // Creates one tab per banner page and keeps the selection in sync; attach needs the
            // pager's adapter, so it must follow the adapter assignment above.
            TabLayoutMediator(tabLayout, vpBanner) { _, _ -> }.attach()

        }
    }

    private fun initRecyclerView() {
        // Each list starts empty; the matching handle method swaps in server data later.
        adapterDestinationType = DestinationCategoriesAdapter(
            requireContext(),
            listOf()
        )
        binding.rvCategories.addItemDecoration(HorizontalItemDecoration(0, 20))
        binding.rvCategories.adapter = adapterDestinationType

        adapterNearest = NearestAdapter(
            requireContext(),
            listOf()
        )
        binding.rvNearest.addItemDecoration(HorizontalItemDecoration(0, 20))
        binding.rvNearest.adapter = adapterNearest

        adapterPopular = PopularAdapter(
            requireContext(),
            listOf()
        )
        binding.rvPopular.addItemDecoration(HorizontalItemDecoration(0, 20))
        binding.rvPopular.adapter = adapterPopular
    }

    private fun observe() {
        // Each call launches its own coroutine in the view lifecycle scope, so all five stop
        // together when the view is destroyed.
        observeState()
        observeBanner()
        observeDestinationTypes()
        observeNearest()
        observePopular()
    }

    private fun observeState() {
        // flowWithLifecycle pauses collection while the view is below STARTED and resumes it when
        // the view is STARTED again.
        homeViewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { handleState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeBanner() {
        // Null emissions are skipped, so the adapter keeps its previous list instead of being
        // cleared.
        homeViewModel.banner
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { it?.let { data -> handleBanner(data) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDestinationTypes() {
        homeViewModel.destinationTypes
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { it?.let { data -> handleDestinationTypes(data) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeNearest() {
        homeViewModel.nearest
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { it?.let { data -> handleNearest(data) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observePopular() {
        homeViewModel.popular
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { it?.let { data -> handlePopular(data) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleState(state: HomeFragmentState) {
        // Init shows all three loaders, and each success hides only its own. The banner has no
        // loader, so SuccessBanner, IsLoading and ShowToast change nothing.
        when (state) {
            is HomeFragmentState.Init -> {
                binding.linLoadingCategories.visibility = View.VISIBLE
                binding.linLoadingNearest.visibility = View.VISIBLE
                binding.linLoadingPopular.visibility = View.VISIBLE
            }

            is HomeFragmentState.IsLoading -> {}
            is HomeFragmentState.SuccessBanner -> {}
            is HomeFragmentState.SuccessCategories -> {
                binding.linLoadingCategories.visibility = View.GONE
            }

            is HomeFragmentState.SuccessNearest -> {
                binding.linLoadingNearest.visibility = View.GONE
            }

            is HomeFragmentState.SuccessPopular -> {
                binding.linLoadingPopular.visibility = View.GONE
            }

            is HomeFragmentState.ShowToast -> {}
        }
    }

    private fun handleBanner(bannerResponse: BannerResponse) {
        // Logs only the first item's name, or null if the list is absent or empty.
        RecentUtils.devLog(TAG, "handleBanner : ${bannerResponse.DATA?.data?.firstOrNull()?.name}")
        adapterBanner.apply {
            // A null DATA or null list becomes an empty list; the whole list is replaced, so the
            // full-redraw notify is used.
            items = bannerResponse.DATA?.data ?: listOf()
            notifyDataSetChanged()
        }
    }

    private fun handleDestinationTypes(destinationTypesResponse: DestinationTypesResponse) {
        RecentUtils.devLog(
            TAG,
            "handleDestinationTypes : ${destinationTypesResponse.DATA?.data?.firstOrNull()?.name}"
        )
        adapterDestinationType.apply {
            items = destinationTypesResponse.DATA?.data ?: listOf()
            notifyDataSetChanged()
        }
    }

    private fun handleNearest(nearestResponse: NearestResponse) {
        RecentUtils.devLog(TAG, "handleNearest : ${nearestResponse.DATA?.data?.firstOrNull()?.name}")
        // Covers both a null list and an empty one; for example, data = [] shows the no-data
        // layout and the adapter receives an empty list.
        if (nearestResponse.DATA?.data.isNullOrEmpty()) {
            binding.layoutNoDataNearest.root.visibility = View.VISIBLE
        } else {
            binding.layoutNoDataNearest.root.visibility = View.GONE
        }
        adapterNearest.apply {
            // Items are replaced after the placeholder is toggled, so both reflect the same
            // response.
            items = nearestResponse.DATA?.data ?: listOf()
            notifyDataSetChanged()
        }
    }

    private fun handlePopular(popularResponse: PopularResponse) {
        RecentUtils.devLog(TAG, "handlePopular : ${popularResponse.DATA?.data?.firstOrNull()?.name}")
        // Same rule as nearest: a null or empty list shows the no-data layout, and anything else
        // hides it.
        if (popularResponse.DATA?.data.isNullOrEmpty()) {
            binding.layoutNoDataPopular.root.visibility = View.VISIBLE
        } else {
            binding.layoutNoDataPopular.root.visibility = View.GONE
        }
        adapterPopular.apply {
            items = popularResponse.DATA?.data ?: listOf()
            notifyDataSetChanged()
        }
    }

    /*
    * When success get current location, then start getting data
    * */
    @SuppressLint("MissingPermission")
    override fun onLocationChanged(location: Location) {
        // Stored first so the request builders below read this fix; thus the safe calls never see
        // null here.
        currentLocation = location
        // Every fix repeats all four requests, always for page 1 with 20 items, passed as strings.
        homeViewModel.banner(
            BannerRequest(
                page = "1",
                perPage = "20"
            )
        )
        // Category loading does not depend on location but is still triggered on each fix.
        homeViewModel.destinationTypes()
        // Coordinates become strings via Double.toString, for example longitude 110.6 becomes
        // "110.6".
        homeViewModel.nearest(
            NearestRequest(
                page = "1",
                perPage = "20",
                longitude = currentLocation?.longitude.toString(),
                latitude = currentLocation?.latitude.toString(),
                deviceId = deviceId
            )
        )
        // Uses the same coordinates and device id as the nearest request, so both lists are
        // computed for one position.
        homeViewModel.popular(
            PopularRequest(
                page = "1",
                perPage = "20",
                longitude = currentLocation?.longitude.toString(),
                latitude = currentLocation?.latitude.toString(),
                deviceId = deviceId
            )
        )
    }

    companion object {
        /**
         * Tag passed to RecentUtils.devLog by every log call in this class.
         */
        private const val TAG = "HomeFragment"
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // Arguments kept in a Bundle are restored when the system recreates the fragment,
                // and onCreate reads them back under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
