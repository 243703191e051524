/*
 * ViewModel for the service photo upload dialog; it holds the upload use case and declares no
 * state or methods of its own.
 */
package app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.Usecase.UploadServicePhotoUsecase
import javax.inject.Inject

class UploadServicePhotoViewModel @Inject constructor(
    private val uploadServicePhotoUsecase: UploadServicePhotoUsecase
) : BaseViewModel()
