/*
 * Plain holder for an activity's key, name and kcal, turned into a stored row by
 * ActivityInfoLocalModel.createActivityInfo.
 */
package com.miratec.database.model

data class ActivityInfoJsonModel(
    var key: String,
    var name: String,
    var kcal: Int
)
