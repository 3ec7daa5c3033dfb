/*
 * Shows tourist destinations near the device as labelled map markers, with a detail card for the
 * tapped marker. onCreateView starts watching the view model's state, begins location updates and
 * loads the map asynchronously. Each location fix sends a ParentDestinationRequest to
 * MapsViewModel. Once the map is ready, each parent emission is drawn as markers whose icons are
 * bitmaps rendered from a layout. Marker taps look up the item by tag in the last stored response
 * and fill the card, and map taps hide it. mMap and mParentDestinationResponse are lateinit, and
 * parents are collected only after onMapReady assigns mMap.
 */
package com.renvitor.pariwisatagunungkidul.view.map.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.core.utils.LocationHelper
import com.renvitor.pariwisatagunungkidul.core.utils.RecentUtils
import com.renvitor.pariwisatagunungkidul.databinding.FragmentMapBinding
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.DetailDestinationActivity
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.request.ParentDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.response.ParentDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel.MapFragmentState
import com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel.MapsViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MapFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class MapFragment : Hilt_MapFragment(), OnMapReadyCallback,
    LocationHelper.MyLocationListener {
    /**
     * Both stay null when the fragment is created without arguments, for example by its
     * no-argument constructor.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentMapBinding
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Replaced on every parent emission so that showDetailLocation can find the item behind a
     * tapped marker.
     */
    private lateinit var mParentDestinationResponse: ParentDestinationResponse
    private val mapsViewModel: MapsViewModel by viewModels()
    /**
     * Null until the first fix reaches onLocationChanged.
     */
    private var currentLocation: Location? = null
    /**
     * Empty until initView runs, and sent with every destination request.
     */
    private var deviceId: String = ""
    private val locationHelper = LocationHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMapBinding.inflate(inflater, container, false)
        observe()
        // Runs after inflation because the child SupportMapFragment it looks up is declared in the
        // inflated layout.
        initView()
        return binding.root
    }

    private fun initView() {
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        deviceId = RecentUtils.getDeviceId(requireContext())
        RecentUtils.devLog(TAG, "Device Id : $deviceId")
        // Fixes arrive at onLocationChanged, and each one triggers a new destination request.
        locationHelper.startListeningUserLocation(
            requireActivity(),
            this
        )
        // onMapReady is invoked once the map can be used.
        mapFragment.getMapAsync(this)
    }

    private fun observe() {
        observeState()
    }

    private fun observeState() {
        // Collection pauses below STARTED, resumes on return, and ends with the view's lifecycle
        // scope.
        mapsViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state -> handleState(state) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDestinationParent() {
        // Null emissions are skipped, so the markers from the previous response stay on the map.
        mapsViewModel.parents.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        )
            .onEach { state ->
                state?.let {
                    handleDestinationParent(it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Only Init and SuccessParent change linLoading, so the loading overlay stays visible until a
     * SuccessParent state arrives.
     */
    private fun handleState(state: MapFragmentState) {
        when (state) {
            is MapFragmentState.Init -> binding.linLoading.visibility = View.VISIBLE
            is MapFragmentState.ShowToast -> {}
            is MapFragmentState.IsLoading -> {}

            is MapFragmentState.SuccessParent -> binding.linLoading.visibility = View.GONE
        }
    }

    private fun handleDestinationParent(parentDestinationResponse: ParentDestinationResponse) {
        mParentDestinationResponse = parentDestinationResponse
        // The markers of the last emission are removed, so each destination has one marker.
        mMap.clear()
        // A response with null DATA or data leaves the map empty, because clear has already run.
        val datas = parentDestinationResponse.DATA?.data ?: return
        datas.forEachIndexed { x, dataParent ->
            RecentUtils.devLog(TAG, "handleDestinationParent : ${dataParent?.name}")
            // An item without latitude and longitude that parse as doubles gets no marker; the
            // remaining markers are still drawn.
            val location = LatLng(
                dataParent?.latitude?.toDoubleOrNull() ?: return@forEachIndexed,
                dataParent.longitude?.toDoubleOrNull() ?: return@forEachIndexed
            )
            // Each icon is rendered separately from the item name, and a null name gives an empty
            // label.
            val marker = mMap.addMarker(
                MarkerOptions()
                    .position(location)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            createStoreMarker(
                                dataParent.name ?: ""
                            )!!
                        )
                    )
            )
            // showDetailLocation compares this tag's toString with each item's
            // destinationMasterId.toString().
            marker?.tag = dataParent.destinationMasterId

            // The map shows one info window at a time, so in effect only the last drawn marker's
            // window stays open.
            marker?.showInfoWindow()
        }

    }

    /**
     * The marker tag arrives as a string, so a tag of 12 becomes "12" and matches the item whose
     * id prints as "12". If nothing matches, detail is null and the name and address views are set
     * to null. Glide then gets a null model and shows the placeholder, which is also set as the
     * error drawable.
     */
    @SuppressLint("SetTextI18n")
    fun showDetailLocation(markerTag: String) {
        binding.cvDetail.visibility = View.VISIBLE
        // Markers exist only for a response whose data was non-null, so a tap from the map reaches
        // this line with data present.
        val data = mParentDestinationResponse.DATA?.data!!
        val detail = data.find {
            it!!.destinationMasterId.toString() == markerTag
        }

        Log.e(TAG, "showDetailLocation Tag: $markerTag")
        Log.e(TAG, "showDetailLocation Detail: ${detail?.name}")

        Glide.with(requireContext()).load(detail?.mainImage)
            .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
            .into(binding.ivImage)
        binding.tvName.text = detail?.name
        binding.tvChildLocation.text = detail?.address
        binding.tvChildCategoty.text = "Objek"
        // The listener is replaced on each tap, so the card opens the most recently shown
        // destination; the id travels as a string under "DestinationId".
        binding.cvDetail.setOnClickListener {
            val intent = Intent(requireContext(), DetailDestinationActivity::class.java)
            intent.putExtra("DestinationId", (detail?.destinationMasterId).toString())
            requireContext().startActivity(intent)
        }
    }

    /**
     * Holds the log tag and the argument-bundling factory.
     */
    companion object {
        private const val TAG = "MapFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MapFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MapFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Started here rather than in onCreateView so that handleDestinationParent never runs
        // before mMap is assigned.
        observeDestinationParent()
        mMap.setOnMarkerClickListener { marker ->
            Log.e(TAG, "onMapReady Marker Tag : ${marker.tag}")
            showDetailLocation(marker.tag.toString())
            // Returning false keeps the map's default marker behaviour: the camera moves to the
            // marker and its info window opens.
            false
        }

        mMap.setOnMapClickListener {
            binding.cvDetail.visibility = View.GONE
        }

        val sydney = LatLng(currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0)

        // The camera starts at fixed coordinates and zoom 11, not at currentLocation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-7.96778, 110.6), 11f))

        binding.relArahkan.setOnClickListener {
            Log.e(TAG, "showDetailLocation: clicked")
        }
    }

    /**
     * The request is built in this order: the two string constants, longitude, latitude and
     * deviceId. The view model's response is then redrawn by handleDestinationParent.
     */
    override fun onLocationChanged(location: Location) {
        Log.e(TAG, "onLocationChanged: ${location.latitude} - ${location.longitude}")
        currentLocation = location
        val parentDestinationRequest = ParentDestinationRequest(
            "1",
            "100",
            location.longitude.toString(),
            currentLocation?.latitude.toString(),
            deviceId
        )
        mapsViewModel.destinationParent(parentDestinationRequest)
    }

    @SuppressLint("InflateParams")
    private fun createStoreMarker(title: String): Bitmap? {
        val customMarkerView =
            layoutInflater.inflate(R.layout.custom_marker, null)
        customMarkerView.findViewById<TextView>(R.id.tv_marker).text = title
        customMarkerView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        customMarkerView.layout(
            0, 0, customMarkerView.measuredWidth,
            customMarkerView.measuredHeight
        )
        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }

    /**
     * Location listening is requested again on every resume, in addition to the call in initView.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: call")
        locationHelper.startListeningUserLocation(
            requireActivity(),
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the updates started in initView and onResume when the view is torn down.
        locationHelper.stopListeningUserLocation()
    }
}
