/*
 * Supplies ViewPager2 with one ImageFragment per page, using the URL of the image at that position
 * in the response's destinationMasterImages. The page count comes from the caller, not from the
 * list's size.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewpager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.ImageFragment
import com.google.gson.Gson

class ImageViewPagerAdapter(
    activity: AppCompatActivity,
    val detailDestinationResponse: DetailDestinationResponse?,
    val itemsCount: Int
) : FragmentStateAdapter(activity) {

    lateinit var gson: Gson
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        // If the response, DATA, the list, the item or its url is null, the safe calls fall back
        // to an empty URL.
        return ImageFragment.newInstance(detailDestinationResponse?.DATA?.destinationMasterImages?.get(position)?.url.orEmpty(), "")

    }

}
