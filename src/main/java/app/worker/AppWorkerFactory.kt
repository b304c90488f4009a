/*
 * Creates WorkManager workers through the Koin container. The worker class name becomes a
 * qualifier, and the WorkerParameters are handed to the matching definition as its parameters.
 */
package app.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.editor.listener.GraphicListener
import di.parametersOf
import qualifiers.toTextValue
import util.koin
import org.koin.core.Koin

/**
 * Creates workers by resolving them from the root scope, keyed by the worker class name.
 */
class AppWorkerFactory : WorkerFactory(), GraphicListener {

    override fun getViewBinding(): Koin = koin()

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        val container = koin()
        val qualifier = workerClassName.toTextValue()
        // The result is cast without a null check, so a lookup that yields null or a non-worker
        // throws instead of returning null to WorkManager.
        return (container.b as org.koin.core.registry.ScopeRegistry).b.b(
            { parametersOf(workerParameters) },
            ListenableWorker::class,
            qualifier
        ) as ListenableWorker
    }

}
