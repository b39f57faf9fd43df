// Shim: lifecycle-runtime-compose's ExperimentalLifecycleComposeApi opt-in marker (gone from every served version).
package androidx.lifecycle.compose

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalLifecycleComposeApi
