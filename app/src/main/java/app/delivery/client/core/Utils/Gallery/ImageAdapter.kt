/*
 * Feeds a RecyclerView of gallery tiles from a list of URI strings and reports taps to a listener.
 * Positions 0 and 1 get view type 1 and are drawn with fixed images in CameraViewHolder. Every
 * later position gets type 2, and Glide loads its URI as a rounded, centre-cropped thumbnail. Each
 * holder routes a click by adapter position: 0 to onCameraSelected, 1 to onGallerySelected, and
 * any other position to onImageSelected with that position's string. The item count is the list
 * size, so the first two entries stand for the tiles.
 */
package app.delivery.client.core.Utils.Gallery

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.databinding.RowGalleryCameraBinding
import app.delivery.client.databinding.RowGalleryImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The sheet is accepted as a GalleryBottomSheet but kept only through its ISelectImage interface.
 */
class ImageAdapter(
    context: Context,
    private val imageUris: ArrayList<String>,
    iSelectImage: GalleryBottomSheet,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listener: ISelectImage = iSelectImage

    override fun getItemCount() = imageUris.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val uriString = imageUris[position]

        if (holder is CameraViewHolder) {

            // Positions 0 and 1 each get their own fixed image, and the list strings at those
            // positions are not shown.
            if (position == 0)
                holder.binding.imageView.setImageResource(2131165913)
            else
                holder.binding.imageView.setImageResource(2131166008)

        } else {

            val imageView = (holder as ImageViewHolder).binding.imageView

            // Glide is bound to the application context, so the load is not tied to an activity's
            // lifecycle. The 8 dp corner radius is converted to pixels by AndroidUtilities.dp.
            Glide.with(imageView.context.applicationContext)
                .load(Uri.parse(uriString))
                .priority(Priority.NORMAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop(), RoundedCorners(AndroidUtilities.dp(8f)))
                .into(imageView)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType: 1 means one of the two tiles, and any other value
        // means an image row.
        return if (viewType == 1) {

            val binding = RowGalleryCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            CameraViewHolder(binding)

        } else {

            val binding = RowGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            ImageViewHolder(binding)

        }

    }

    // the first two positions are the camera and gallery tiles
    override fun getItemViewType(position: Int): Int {

        return if (position == 0 || position == 1) 1 else 2

    }

    inner class CameraViewHolder(val binding: RowGalleryCameraBinding) :

        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {

            binding.root.setOnClickListener(this)

        }

        override fun onClick(view: View) {

            // A holder that is being removed or is not yet bound has no position, so the tap is
            // ignored rather than indexing the list with -1.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return

            when (bindingAdapterPosition) {

                0 -> listener.onCameraSelected()

                1 -> listener.onGallerySelected()

                else -> listener.onImageSelected(imageUris[bindingAdapterPosition])

            }

        }

    }

    inner class ImageViewHolder(val binding: RowGalleryImageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {

            binding.root.setOnClickListener(this)

        }

        override fun onClick(view: View) {

            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return

            // Routing matches the tile holder. For example, a tap on the image at position 4 sends
            // imageUris[4] to onImageSelected.
            when (bindingAdapterPosition) {

                0 -> listener.onCameraSelected()

                1 -> listener.onGallerySelected()

                else -> listener.onImageSelected(imageUris[bindingAdapterPosition])

            }

        }

    }

}
