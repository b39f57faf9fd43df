/*
 * Enum of API hostnames for release, regional preview and debug environments.
 */
package com.miratec.base

enum class MiratecHost(val host: String) {
    RELEASE("api.product.example"),
    RELEASE_CN("api.company.example"),
    RELEASE_US("api-us.product.example"),
    RELEASE_EU("api-eu.product.example"),
    PREVIEW_CN("api-cn-pre.product.example"),
    PREVIEW_US("api-us-pre.product.example"),
    PREVIEW_EU("api-eu-pre.product.example"),
    DEBUG_TEST1("api-staging.company.example"),
    DEBUG_TEST2("test2.product.example");

    companion object {
        /**
         * Matches the enum constant name exactly, not the host string. For example, "PREVIEW_EU"
         * returns PREVIEW_EU, while "preview_eu" or any unknown name returns RELEASE.
         */
        fun from(name: String): MiratecHost {
            MiratecHost.values().forEach {
                if (it.name == name) {
                    return it
                }
            }
            return RELEASE
        }
    }
}
