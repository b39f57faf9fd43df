// Stand-in for androidx.hilt:hilt-work's HiltWrapper_WorkerFactoryModule (the served hilt-work 1.3.0 needs Dagger >= 2.50).
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Empty: the app has no @HiltWorker workers, so there is no worker factory to bind. */
@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
}
