package app.delivery.client.core.extension

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/** Takes the view out of the layout. */
fun View.hide() {
    // GONE, not INVISIBLE, so the surrounding layout reclaims the space.
    visibility = View.GONE
}

/**
 * Undoes hide.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/** Shows the image at url, loaded by Glide. */
fun ImageView.loadImage(url: String) {
    // Glide ties the load to this view's lifecycle and drops any earlier load into it.
    Glide.with(this).load(url).into(this)
}

/** The text's colour, from a colour resource. */
fun TextView.setTextColorRes(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/** The view's background, from a drawable resource. */
fun View.setBackgroundRes(drawableRes: Int) = setBackgroundResource(drawableRes)
