package unnamed

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset

/** Lottie's image asset delegate, by the name the app's image fetcher gives it. */
typealias hm = ImageAssetDelegate

/** Lottie's image asset, by the name the app's image fetcher gives it. */
typealias kt = LottieImageAsset

/** The asset's file name. */
fun kt.b(): String = fileName
