/*
 * Captures and restores state for each ContextState in a coroutine context. captureThreadState
 * returns ZERO_MARKER when there are no such elements, that element's own captured state when
 * there is one, or a ValueStack filled by updateFolder when there are several.
 * restoreThreadContext must be given that same value and undoes it in the matching form.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// marker returned when the context holds no thread context elements
@JvmField
val ZERO_MARKER: TextSymbol = TextSymbol("ZERO")

// counts the thread context elements; a single element is returned as is
@JvmField
val countFolder: (acc: Any?, element: CoroutineContext.Element) -> Any? = { acc, element ->
    when {
        // With two ContextState elements, acc 0 first becomes the first element; that non-Int acc
        // then counts as 1 and becomes 2.
        element !is ContextState<*> -> acc
        else -> (acc as? Int ?: 1).takeIf { it != 0 }?.inc() ?: element
    }
}

@JvmField
val findElementFolder: (acc: ContextState<*>?, element: CoroutineContext.Element) -> ContextState<*>? = { acc, element ->
    acc ?: element as? ContextState<*>
}

@JvmField
val updateFolder: (acc: ValueStack, element: CoroutineContext.Element) -> ValueStack = { acc, element ->
    if (element is ContextState<*>) {
        acc.push(element.captureState(acc.context))
    }
    acc
}

@JvmField
val restoreFolder: (acc: ValueStack, element: CoroutineContext.Element) -> ValueStack = { acc, element ->
    if (element is ContextState<*>) {
        // Pops one value per ContextState in the same fold order in which updateFolder pushed
        // them, so capture and restore need the same context.
        @Suppress("UNCHECKED_CAST")
        (element as ContextState<Any?>).restoreState(acc.context, acc.pop())
    }

    acc
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === ZERO_MARKER -> return
        oldState !is ValueStack -> {
            // In the single-element case the stored value is that element's own state, so only the
            // first ContextState found is restored.
            @Suppress("UNCHECKED_CAST")
            (context.fold(null, findElementFolder) as ContextState<Any?>).restoreState(context, oldState)
        }
        else -> {
            oldState.clear()
            context.fold(oldState, restoreFolder)
        }
    }
}

/**
 * The assertion holds because this fold yields 0, one element or an Int count, never null.
 */
val CoroutineContext.initialCount: Any get() = fold(0, countFolder)!!

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
fun captureThreadState(context: CoroutineContext, countOrElement: Any?): Any? {
    val start = countOrElement ?: context.initialCount
    return when {
        start === 0 -> ZERO_MARKER
        start is Int -> context.fold(ValueStack(context, start), updateFolder)
        else -> (start as ContextState<*>).captureState(context)
    }
}
