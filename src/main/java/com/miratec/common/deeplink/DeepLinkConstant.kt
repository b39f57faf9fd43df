/*
 * Maps a deep link route name to an in-app route URI; an unknown name gives an empty string.
 */
package com.miratec.common.deeplink

object DeepLinkConstant {

    private const val CHALLENGE_LIST = "challenge_list"

    private const val JOURNAL = "journal"

    //deeplink路由转为本地路由
    fun getRouteFromDeepLink(route: String): String {
        // Matching is exact: "journal" yields the main-screen URI with goToHomeTab=tab_journal.
        return if (route == CHALLENGE_LIST) {
            "bmt://route/challenge/ChallengeListActivity"
        } else if (route == JOURNAL) {
            "bmt://route/app/MainActivity?goToHomeTab=tab_journal"
        }
        else {
            ""
        }
    }
}
