package adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/**
 * Shows the image file at path; an empty path or an unreadable file clears the view.
 */
@BindingAdapter("imagePath")
fun loadImage(view: ImageView, path: String?) {
    if (path.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    // decodeFile returns null for a missing or undecodable file, and a null bitmap clears the
    // view.
    view.setImageBitmap(BitmapFactory.decodeFile(path))
}

/**
 * Shows placeholder, then the image at url (http(s) is read off the main thread, anything else is
 * taken as a file path); error is shown when the image cannot be read.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "error"], requireAll = false)
fun loadImageUrl(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    // Set first so it shows until the image or the error replaces it.
    view.setImageDrawable(placeholder)
    if (url.isNullOrEmpty()) {
        if (error != null) view.setImageDrawable(error)
        return
    }
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        val bitmap = BitmapFactory.decodeFile(url)
        if (bitmap != null) view.setImageBitmap(bitmap) else if (error != null) view.setImageDrawable(error)
        return
    }
    thread(name = "loadImageUrl") {
        val bitmap: Bitmap? = try {
            // MalformedURLException is an IOException, so a bad URL also ends with error shown.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
        // Views may only be changed on the main thread, hence post.
        view.post {
            if (bitmap != null) view.setImageBitmap(bitmap) else if (error != null) view.setImageDrawable(error)
        }
    }
}
