/*
 * Callback that ignores the confirmation result and does nothing when invoked.
 */
package com.miratec.common.dialog.appdialog

class PreviewCallback : (Boolean) -> Unit { override fun invoke(confirmed: Boolean) {} }
