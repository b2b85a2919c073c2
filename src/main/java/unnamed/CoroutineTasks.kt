package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Starts a background task in the scope given. */
fun launchTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

/** Runs a block on the context given (a task hands its result to the main thread with it). */
suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

/** A JSON array as a list of the class given (empty when the JSON is not one). */
fun <T> Gson.parseList(json: String?, clazz: Class<T>): MutableList<T> = GsonHelper.parseList(json, clazz)
