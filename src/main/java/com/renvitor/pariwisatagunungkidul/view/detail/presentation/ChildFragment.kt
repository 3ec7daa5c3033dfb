/*
 * Shows one destination type from a detail response in a list. The creator passes the whole
 * response as a JSON string, plus a type number, through newInstance, and onCreate reads both back
 * from the arguments. onViewCreated then parses the JSON with Gson, and initView sets up the
 * RecyclerView and fills it with destinations of the matching type, toggling a no-data layout when
 * nothing matches.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renvitor.pariwisatagunungkidul.core.decoration.VerticalItemDecoration
import com.renvitor.pariwisatagunungkidul.databinding.FragmentChildBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter.ChildDestinationAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class ChildFragment : Fragment() {
    /**
     * Built in onCreate, which runs before onViewCreated uses it to parse param1.
     */
    private var gson: Gson? = null

    /**
     * JSON text of a DetailDestinationResponse, as passed to newInstance.
     */
    private var param1: String? = null
    /**
     * Destination type number kept as text and converted with toInt in setData.
     */
    private var param2: String? = null
    private lateinit var binding: FragmentChildBinding
    private lateinit var detailDestinationResponse: DetailDestinationResponse
    private lateinit var adapterChildDestination: ChildDestinationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gson = GsonBuilder().serializeNulls().create()
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initView, because setData reads this lateinit field.
        detailDestinationResponse =
            gson!!.fromJson(param1, DetailDestinationResponse::class.java)
        initView()
    }

    private fun initView() {
        // The adapter has to exist before setData assigns items to it, so this order matters.
        initRecyclerView()
        setData()
    }

    private fun initRecyclerView() {
        adapterChildDestination = ChildDestinationAdapter(requireContext(), emptyList(),
            object : ChildDestinationAdapter.ItemClickListener {
                override fun onClicked(position: Int, id: Int) {

                }
            })
        binding.rvChildDestination.addItemDecoration(VerticalItemDecoration(20, false))
        binding.rvChildDestination.adapter = adapterChildDestination
    }

    private fun setData() {
        // A null param2, or any number other than 1 or 2, falls to the else branch and shows type
        // 3. For example, "2" becomes 2 and keeps only destinations whose destinationTypeId is 2.
        when (param2?.toInt()) {
            1 -> {
                // Null entries are dropped before filtering, and a missing DATA or destinations
                // list leaves data null rather than empty.
                val data = detailDestinationResponse.DATA?.destinations?.filterNotNull()?.filter {
                    it.destinationTypeId == 1
                }
                // Null and empty are treated alike: both show the no-data layout, and the list is
                // cleared through the emptyList fallback below.
                if (data.isNullOrEmpty()) {
                    binding.layoutNoData.root.visibility = View.VISIBLE
                } else {
                    binding.layoutNoData.root.visibility = View.GONE
                }
                Log.e(TAG, "setData: $data")
                adapterChildDestination.items = data ?: emptyList()
                // A full refresh is used because the whole item list has been swapped.
                adapterChildDestination.notifyDataSetChanged()
            }

            2 -> {
                val data = detailDestinationResponse.DATA?.destinations?.filterNotNull()?.filter {
                    it.destinationTypeId == 2
                }
                if (data.isNullOrEmpty()) {
                    binding.layoutNoData.root.visibility = View.VISIBLE
                } else {
                    binding.layoutNoData.root.visibility = View.GONE
                }
                Log.e(TAG, "setData: $data")
                adapterChildDestination.items = data ?: emptyList()
                adapterChildDestination.notifyDataSetChanged()
            }

            else -> {
                val data = detailDestinationResponse.DATA?.destinations?.filterNotNull()?.filter {
                    it.destinationTypeId == 3
                }
                if (data.isNullOrEmpty()) {
                    binding.layoutNoData.root.visibility = View.VISIBLE
                } else {
                    binding.layoutNoData.root.visibility = View.GONE
                }
                Log.e(TAG, "setData: $data")
                adapterChildDestination.items = data ?: emptyList()
                adapterChildDestination.notifyDataSetChanged()
            }
        }
    }


    companion object {
        private const val TAG = "ChildFragment"

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both arguments go into the fragment's Bundle, so onCreate reads them back, including
         * after the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChildFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
