/*
 * One page of an image pager. newInstance stores two strings in the arguments Bundle, onCreate
 * reads them back, and onCreateView loads the first as an image url with Glide. Keeping the values
 * in arguments rather than in constructor parameters lets the framework recreate the fragment with
 * them after a configuration change or process restart.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.databinding.FragmentImageBinding

/**
 * One page of an image pager: the image at the url given to newInstance.
 */
class ImageFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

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
        // attachToParent is false because the pager attaches the returned view itself.
        val binding = FragmentImageBinding.inflate(inflater, container, false)
        // Glide.with(this) ties the request to the fragment's lifecycle. The placeholder also
        // shows for a null url or a failed load.
        Glide.with(this).load(param1)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(binding.ivImage)
        return binding.root
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ImageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
