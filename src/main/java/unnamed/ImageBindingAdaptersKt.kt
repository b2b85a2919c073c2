/*
 * Data-binding adapter for the imageUrl attribute: Glide loads the URL into the view, applying a
 * center crop first and then 10 dp rounded corners converted to pixels for the view's context.
 */
package unnamed

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

// 自定义 BindingAdapter
@BindingAdapter("imageUrl")
fun loadImage(imageView: ImageView, url: String?) {
    // A null url skips loading, so the ImageView keeps whatever it already shows.
    url?.let {
        Glide.with(imageView)
            .load(it)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtils3.dpToPx(imageView.context, 10f))
                    )
            )
            .into(imageView)
    }
}
