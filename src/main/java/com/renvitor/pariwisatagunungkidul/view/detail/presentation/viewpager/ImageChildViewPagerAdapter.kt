/*
 * Supplies ViewPager2 with one ImageFragment per page, using the URL of the image at that position
 * in the child response's destinationImages. The page count comes from the caller rather than from
 * the list, so the two are kept in step outside this class.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewpager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationChildResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.ImageFragment
import com.google.gson.Gson

class ImageChildViewPagerAdapter (
    activity: AppCompatActivity,
    val detailDestinationResponse: DetailDestinationChildResponse?,
    val itemsCount: Int
) : FragmentStateAdapter(activity) {

    lateinit var gson: Gson
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        // If the response, its DATA, the list, the item or its url is null, the safe calls fall
        // back to an empty URL; the second argument is always empty.
        return ImageFragment.newInstance(detailDestinationResponse?.DATA?.destinationImages?.get(position)?.url.orEmpty(), "")

    }

}
