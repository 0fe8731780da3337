/*
 * Maps each salutation to an Int id for its display text through an exhaustive when.
 */
@file:JvmName("ProfileSalutationsKt")

package com.syrivan.smarthome.model

import com.syrivan.smarthome.R

val ProfileSalutations.stringRes: Int
    get() = when (this) {
        ProfileSalutations.mr -> R.string.mr
        ProfileSalutations.ms -> R.string.mrs
    }
