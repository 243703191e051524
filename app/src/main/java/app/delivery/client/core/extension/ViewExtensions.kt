package app.delivery.client.core.extension

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Takes the view out of the layout. */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Shows the image at url, loaded by Glide. */
fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}
