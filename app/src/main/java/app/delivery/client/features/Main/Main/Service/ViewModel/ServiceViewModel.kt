/*
 * Loads the list of orderable services and, separately, one service's currently choosable options,
 * each in the view model's scope. Both fetches report failure through the same serviceError stream
 * as a message only, so its observer cannot tell which request failed.
 */
package app.delivery.client.features.Main.Main.Service.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.ServiceModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.Main.Service.Usecase.RestartServiceListUsecase
import app.delivery.client.features.Main.Main.Service.Usecase.ServiceUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

class ServiceViewModel @Inject constructor(
    private val serviceUsecase: ServiceUsecase,
    private val restartServiceListUsecase: RestartServiceListUsecase
) : BaseViewModel() {

    val services = MutableLiveData<ArrayList<ServiceModel>>()
    /**
     * Only getService fills this stream. The option dialog observes it, while the services tab
     * observes services.
     */
    val service = MutableLiveData<ServiceModel>()
    val serviceError = MutableLiveData<String>()

    /** Asks the server for the services the customer may order from. */
    fun getServices() {
        viewModelScope.launch {
            when (val result = serviceUsecase.invoke()) {
                is UsecaseResult.Success -> services.value = result.data
                is UsecaseResult.Error -> serviceError.value = result.error.message
            }
        }
    }

    /** Asks the server for the service's options the customer may choose now. */
    fun getService(id: String) {
        viewModelScope.launch {
            when (val result = serviceUsecase.invoke(id)) {
                is UsecaseResult.Success -> service.value = result.data
                is UsecaseResult.Error -> serviceError.value = result.error.message
            }
        }
    }
}
