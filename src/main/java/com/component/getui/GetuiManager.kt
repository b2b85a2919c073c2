/*
 * Wraps the push SDK's shared PushManager. init stores the context and starts the SDK, and setTag
 * later passes that stored context on with Tag objects built from plain strings. formatTag and
 * getTagType only build and split tag strings and never call the SDK. Because the context is a
 * mutable field on one object, setTag called before init hands the SDK a null context.
 */
package com.component.getui

import android.annotation.SuppressLint
import android.content.Context
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import unnamed.StringAppender
import unnamed.StringDecoder

@SuppressLint("StaticFieldLeak")
object GetuiManager {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var mContext: Context? = null
    var cid: String = ""

    // Joins two encoded prefix parts, the type, an encoded separator and the content
    fun formatTag(type: String, content: String): String {
        val builder = StringAppender.appendString(StringBuilder(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val prefixed = StringAppender.appendString(builder, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val withType = StringAppender.appendString(prefixed, type)
        val separated = StringAppender.appendString(withType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return StringAppender.appendString(separated, content).toString()
    }

    fun getTagType(tag: String): String {
        // Returns the second split piece, so for pieces ["a","b","c"] the result is "b"; fewer
        // than two pieces gives an empty string.
        val types = tag.split(*arrayOf<String>())
        if (types.size < 2)
            return ""
        return types[1]
    }

    fun init(context: Context) {
        mContext = context
        PushManager.getInstance().initialize(context)

    }

    fun setTag(tags: ArrayList<String>?, sn: String?) {
        // A null list still calls the SDK, with an empty Tag array under the same sn, instead of
        // skipping the call.
        if (tags == null) {
            PushManager.getInstance().setTag(mContext, arrayOf<Tag>(), sn)
            return
        }
        // The loop fills every slot in list order, so for ["x","y"] the SDK gets Tags named x then
        // y.
        val arr: Array<Tag?> = arrayOfNulls(tags.size)
        for (index in tags.indices) {
            val type = tags[index]
            val tag = Tag()
            tag.name = type
            arr[index] = tag
        }

        PushManager.getInstance().setTag(mContext, arr, sn)
    }
}
