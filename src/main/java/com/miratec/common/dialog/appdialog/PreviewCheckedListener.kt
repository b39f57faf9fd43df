package com.miratec.common.dialog.appdialog

/**
 * No-op callback used by the dialog preview.
 */
internal val PreviewCheckedListener: (Boolean) -> Unit = { _: Boolean -> }
