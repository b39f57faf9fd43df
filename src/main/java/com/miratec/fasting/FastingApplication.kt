package com.miratec.fasting

/**
 * Ten minutes in milliseconds; the debug value below is ten seconds.
 */
const val BACKGROUND_TIME = 600_000
const val BACKGROUND_TIME_DEBUG = 10_000
