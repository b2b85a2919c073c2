/*
 * Provides static null and state checks, callable from Java through @JvmStatic. The null checks
 * return their argument unchanged so they can be used inline, and they throw NullPointerException
 * on null; checkState and checkBuilderRequirement throw IllegalStateException. format fills a
 * template's placeholders in order with the arguments and appends any leftovers at the end.
 * Preconditions4 is an empty subclass.
 */
package unnamed

import java.util.Objects

/**
 * A class for preconditions
 */
open class Preconditions {
  companion object {
    @JvmStatic
    fun <T> requireNonNull(reference: T): T {
      // When the reference is null, this throws a NullPointerException with no message.
      Objects.requireNonNull(reference)
      return reference
    }

    @JvmStatic
    fun <T> requireNonNull(reference: T?, errorMessage: Any?): T {
      if (reference == null) {
        // A null errorMessage becomes the text "null" through Kotlin's Any?.toString.
        throw NullPointerException(errorMessage.toString())
      } else {
        return reference
      }
    }

    @JvmStatic
    fun <T> requireNonNull(reference: T?, errorMessageTemplate: String?, vararg errorMessageArgs: Any?): T {
      if (reference == null) {
        throw NullPointerException(format(errorMessageTemplate, *errorMessageArgs))
      } else {
        return reference
      }
    }

    @JvmStatic
    fun checkState(expression: Boolean, errorMessageTemplate: String?, vararg errorMessageArgs: Any?) {
      if (!expression) {
        throw IllegalStateException(format(errorMessageTemplate, *errorMessageArgs).toString())
      }
    }

    @JvmStatic
    fun format(template: String?, vararg args: Any?): String {
      // A null template becomes the text "null" instead of failing.
      val templateText = template.toString()
      // Reserves 16 extra characters per argument (shl 4 multiplies by 16); a 20-character
      // template with 3 arguments starts at capacity 68.
      val result = StringBuilder(templateText.length + (args.size shl 4))
      var placeholderStart = 0

      var templateStart: Int
      var i = 0
      while (i < args.size) {
        // Searches from the end of the previous match, and the loop stops early once the template
        // has no placeholder left.
        templateStart = templateText.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), placeholderStart)
        if (templateStart == -1) {
          break
        }

        result.append(templateText.substring(placeholderStart, templateStart))
        result.append(args[i])
        // Each match is skipped by two characters.
        placeholderStart = templateStart + 2
        ++i
      }

      result.append(templateText.substring(placeholderStart))
      // Leftover arguments go after the template, each preceded by a decoded separator, then a
      // closing ']'. For example, one placeholder and three arguments gives the first argument in
      // place and the other two appended.
      if (i < args.size) {
        result.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        result.append(args[i++])

        while (i < args.size) {
          result.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          result.append(args[i++])
        }

        result.append(']')
      }

      return result.toString()
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = requireNonNull(reference, "")

    /** What a component hands out must not be null. */
    @JvmStatic
    fun <T> checkNotNullFromComponent(reference: T?): T = requireNonNull(reference, "")

    /** A component builder's required piece must have been set. */
    @JvmStatic
    fun <T> checkBuilderRequirement(requirement: T?, clazz: Class<T>) {
      if (requirement == null) {
        // For anonymous or local classes canonicalName is null, so the exception then has no
        // message.
        throw IllegalStateException(clazz.canonicalName)
      }
    }
  }
}

/** The same checks under the name the news pages call them by. */
class Preconditions4 : Preconditions()
