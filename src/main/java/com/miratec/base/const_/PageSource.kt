/*
 * Identifies the page a flow was opened from, holding each page's name as a string value.
 */
package com.miratec.base.const_

/**
 * desc: 页面来源枚举
 */
enum class PageSource(val value: String) {
    TIMER_FRAGMENT                         ("TimerFragment"          ),
    JOURNAL_FRAGMENT                       ("JournalFragment"        ),
    INSIGHTS_FRAGMENT                      ("InsightsFragment"       )
}
