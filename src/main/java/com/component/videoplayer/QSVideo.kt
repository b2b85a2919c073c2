/*
 * Holds the description of one video source: URL, request headers, an untyped option, and
 * resolution, title, play count and definition strings. The fields are private and are read
 * through same-named methods with no setters. The only way to fill them is the nested Builder,
 * reached through Build(url) or Builder(url). Builder methods store a value and return the same
 * Builder so calls can be chained. build() assigns the current values to a new QSVideo.
 */
package com.component.videoplayer

class QSVideo {
    private var headers: Map<String, String>? = null

    private var option: Any? = null

    private var resolution: String? = null

    private var url: String? = null

    private var title: String? = null

    private var playCount: String? = null

    private var definition: String? = null

    fun headers(): Map<String, String>? {
        return headers
    }

    fun option(): Any? {
        return option
    }

    fun resolution(): String? {
        return resolution
    }

    fun url(): String? {
        return url
    }

    fun title(): String? {
        return title
    }

    fun playCount(): String? {
        return playCount
    }

    fun definition(): String? {
        return definition
    }

    /**
     * The URL is required and non-null here, so url() on a built video never returns null even
     * though it is declared nullable.
     */
    class Builder(private var url: String) {
        private var headers: Map<String, String>? = null
        private var option: Any? = null
        private var resolution: String? = null
        private var title: String? = null
        private var playCount: String? = null
        private var definition: String? = null

        fun headers(headers: Map<String, String>?): Builder {
            this.headers = headers
            return this
        }

        fun option(option: Any?): Builder {
            this.option = option
            return this
        }

        fun resolution(resolution: String?): Builder {
            this.resolution = resolution
            return this
        }

        fun url(url: String): Builder {
            this.url = url
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun playCount(playCount: String?): Builder {
            this.playCount = playCount
            return this
        }

        fun definition(definition: String?): Builder {
            this.definition = definition
            return this
        }

        /**
         * Each call makes a fresh instance, so one Builder can produce several videos. Later
         * builder changes do not reach videos already built, but the headers map object is shared
         * by reference.
         */
        fun build(): QSVideo {
            val video = QSVideo()
            video.option = option
            video.resolution = resolution
            video.url = url
            video.headers = headers
            video.title = title
            video.playCount = playCount
            video.definition = definition
            return video
        }
    }

    companion object {
        @JvmStatic
        fun Build(url: String): Builder {
            return Builder(url)
        }
    }
}
