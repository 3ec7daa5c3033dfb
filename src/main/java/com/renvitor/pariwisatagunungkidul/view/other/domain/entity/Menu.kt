/*
 * One menu entry: a numeric id, its label and a drawable resource id.
 */
package com.renvitor.pariwisatagunungkidul.view.other.domain.entity

import androidx.annotation.DrawableRes

data class Menu(
    val id: Int,
    val name: String,
    @DrawableRes val icon: Int
)
