/*
 * Plugs an OkHttp call factory into Glide so that GlideUrl models are fetched as InputStreams.
 * Glide asks Factory.build for a loader, and that loader claims every GlideUrl. It builds LoadData
 * keyed by the URL, with an OkHttpStreamFetcher doing the request.
 */
package unnamed

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

class OkHttpGlideLoader(private val client: Call.Factory)
    : ModelLoader<GlideUrl, InputStream> {

    /**
     * Accepts every GlideUrl it is offered.
     */
    override fun handles(model: GlideUrl) = true

    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ) = ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))

    class Factory @JvmOverloads constructor(private val client: Call.Factory)
        : ModelLoaderFactory<GlideUrl, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory) =
            OkHttpGlideLoader(client)

        // Does nothing, so the factory never closes the client it was given.
        override fun teardown() {}

        companion object
    }
}
