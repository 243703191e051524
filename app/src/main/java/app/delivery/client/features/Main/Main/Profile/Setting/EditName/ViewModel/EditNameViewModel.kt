/*
 * Connects the name dialog to its use cases. It reports whether the stored customer is a business,
 * reads the stored name in the matching shape, and runs editName in viewModelScope, publishing the
 * result on editSuccess or editError.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.EditName.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Model.CustomerInfoModel
import app.delivery.client.GlobalUsecase.GetCustomerFullNameUsecase
import app.delivery.client.GlobalUsecase.GetCustomerTypeUsecase
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.Usecase.EditNameUsecase
import javax.inject.Inject

class EditNameViewModel @Inject constructor(
    private val editNameUsecase: EditNameUsecase,
    private val getCustomerFullNameUsecase: GetCustomerFullNameUsecase,
    private val getCustomerTypeUsecase: GetCustomerTypeUsecase
) : BaseViewModel() {

    /** The server's message once the name is saved, or why it wasn't. */
    val editSuccess = MutableLiveData<String>()
    /**
     * Either a validation refusal (a blank name) or the server's; the dialog shows its own text
     * for the first.
     */
    val editError = MutableLiveData<OperationError>()

    /**
     * Compares the stored type with CustomerInfoModel.BUSINESS; any other type is treated as a
     * person.
     */
    fun isBusiness(): Boolean = getCustomerTypeUsecase.invoke() == CustomerInfoModel.BUSINESS

    /** The name as kept on the device: given and family name, or a business's name and "". */
    fun getFullName(): Pair<String, String> = getCustomerFullNameUsecase.invoke(isBusiness())

    fun editName(givenName: String, familyName: String) {
        viewModelScope.launch {
            // Blank checks happen in the use case, so a blank name still comes back here, as
            // editError.
            when (val result = editNameUsecase.invoke(givenName, familyName)) {
                is UsecaseResult.Success -> editSuccess.value = result.data
                is UsecaseResult.Error -> editError.value = result.error
            }
        }
    }
}
