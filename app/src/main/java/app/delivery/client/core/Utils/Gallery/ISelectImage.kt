/*
 * Receives a tap on the camera tile, the gallery tile or an image's URI.
 */
package app.delivery.client.core.Utils.Gallery

interface ISelectImage {
    fun onCameraSelected()
    fun onGallerySelected()
    fun onImageSelected(imageUri: String)
}
