/*
 * Exposes kotlinx.coroutines builders as static methods so Java code can call them. launch
 * replaces a null context with EmptyCoroutineContext and a null start with CoroutineStart.DEFAULT.
 * createScope and withContext pass their arguments straight through.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as kLaunch
import kotlinx.coroutines.withContext as kWithContext

/** Coroutine starters for Java callers (the mask is Kotlin's default-argument bits). */
object ConfigStore {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.kLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * When the context has no Job, CoroutineScope() adds one, so cancelling this scope cancels
     * everything launched in it.
     */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kWithContext(context, block)
}
