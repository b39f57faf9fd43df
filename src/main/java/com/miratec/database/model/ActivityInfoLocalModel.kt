package com.miratec.database.model

data class ActivityInfoLocalModel(
    var res: String,
    var name: String,
    var kcal: Int,
    var languageName: String,
    var id: Int? = null
) {
    companion object {
        /**
         * Copies a JSON activity into a local row tagged with languageName; key is stored as res,
         * and id stays null until assigned.
         */
        fun createActivityInfo(
            activity: ActivityInfoJsonModel,
            languageName: String
        ): ActivityInfoLocalModel {
            return ActivityInfoLocalModel(
                res = activity.key,
                name = activity.name,
                kcal = activity.kcal,
                languageName = languageName)
        }
    }
}
