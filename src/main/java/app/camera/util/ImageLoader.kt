/*
 * Loads a model into an ImageView through Glide and picks how to load and cache it from the
 * model's type and file suffix. A null model shows the placeholder directly. Strings are sorted
 * into video, WebP, GIF or other, and any other model goes to Glide with default options.
 */
package app.camera.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class ImageLoader {

    /**
     * These are compared against the lowercased suffix, so entries must stay lowercase.
     */
    val videoExtensions: ArrayList<String> = arrayListOf("mp4", "avi", "mov", "wmv", "m4v", "flv", "f4v")

    fun loadImage(imageView: ImageView, model: Any?, @DrawableRes placeSrc: Int) {
        if (model == null) {
            imageView.setImageResource(placeSrc)
        } else if (model is String) {
            // The video test takes the text after the last dot, so "clip.MP4" matches "mp4"; a
            // string with no dot, or one ending in a dot, is not video.
            val isVideo = if (model.isEmpty()) false else {
                val point = model.lastIndexOf(".")
                if (point == -1 || point + 1 >= model.length) false
                else {
                    val suffix = model.substring(point + 1)
                    if (suffix.isEmpty()) false else videoExtensions.contains(suffix.lowercase())
                }
            }

            if (isVideo) {
                // Video files are loaded as a bitmap
                Glide.with(imageView)
                    .asBitmap()
                    .load(model)
                    .apply(
                        RequestOptions()
                            .error(placeSrc)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .dontAnimate()
                    )
                    .into(imageView)
            } else {
                val modelString = model
                val isImg = if (modelString.isEmpty()) false else {
                    val point = modelString.lastIndexOf("?")
                    // Everything from the last '?' on is cut before the suffix check, so
                    // "a/b.webp?w=200" counts as WebP.
                    val suffixTest = if (point == -1) modelString else modelString.substring(0, point)
                    suffixTest.lowercase(Locale.getDefault()).endsWith(".webp")
                }

                val isGif = if (modelString.isEmpty()) false else {
                    val point = modelString.lastIndexOf("?")
                    val suffixTest = if (point == -1) modelString else modelString.substring(0, point)
                    suffixTest.lowercase(Locale.getDefault()).endsWith(".gif")
                }

                // WebP caches only the source data, GIF skips disk caching, and everything else
                // caches both source and transformed results.
                val diskCacheStrategy =
                    if (isImg) DiskCacheStrategy.DATA else if (isGif) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
                Glide.with(imageView)
                    .load(model)
                    .apply(
                        RequestOptions()
                            .error(placeSrc)
                            .diskCacheStrategy(diskCacheStrategy)
                            .dontAnimate()
                    )
                    .into(imageView)
            }
        } else {
            // Models that are not strings get no error placeholder and keep Glide's default
            // caching.
            Glide.with(imageView)
                .load(model)
                .into(imageView)
        }
    }
}
