/*
 * Lets the upload service photo dialog receive its dependencies through inject.
 */
package app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.di

import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.View.UploadServicePhotoDialog

interface UploadServicePhotoComponent {
    fun inject(dialog: UploadServicePhotoDialog)
}
