package com.miratec.primebase.entity.model

/**
 * Plain integer codes for billing results. Callers compare against these by value, so renumbering
 * an entry changes the meaning of every stored or returned code.
 */
object BillingResponse {

    /**
     * Represents a successful billing operation.
     */
    val OK = 0

    /**
     * The user canceled the operation.
     */
    val USER_CANCELED = 1

    /**
     * The billing service is temporarily unavailable.
     */
    val SERVICE_UNAVAILABLE = 2

    /**
     * Billing is not available on this device.
     */
    val BILLING_UNAVAILABLE = 3

    /**
     * The requested item is not available for purchase.
     */
    val ITEM_UNAVAILABLE = 4

    /**
     * The app is not set up correctly for in-app billing.
     */
    val DEVELOPER_ERROR = 5

    /**
     * Represents an indeterminate error.
     */
    val ERROR = 6

    /**
     * The user attempted to purchase an item that is already owned.
     */
    val ITEM_ALREADY_OWNED = 7

    /**
     * The user attempted to consume or query an item that is not owned.
     */
    val ITEM_NOT_OWNED = 8
}
