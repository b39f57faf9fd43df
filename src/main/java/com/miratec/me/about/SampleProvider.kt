/*
 * Feeds one sample version string to a Compose preview that takes a String parameter.
 */
package com.miratec.me.about

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Version names for the About page preview.
 */
class SampleProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String> = sequenceOf("1.0.0")
}
