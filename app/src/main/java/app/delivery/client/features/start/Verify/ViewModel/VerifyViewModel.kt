package app.delivery.client.features.start.Verify.ViewModel

import app.delivery.client.GlobalUsecase.GetCustomerPhoneUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.start.Verify.UseCase.ResendVerificationCodeUsecase
import app.delivery.client.features.start.Verify.UseCase.Verify
import javax.inject.Inject

class VerifyViewModel @Inject constructor(
    private val verify: Verify,
    private val resendVerificationCodeUsecase: ResendVerificationCodeUsecase,
    private val getCustomerPhoneUsecase: GetCustomerPhoneUsecase
) : BaseViewModel()
