/*
 * Fetches the about-us pages when asked and publishes either the list or the error message on one
 * of two LiveData fields, which AboutUsFragment observes. Each request runs in viewModelScope, so
 * it is cancelled when the view model is cleared.
 */
package app.delivery.client.features.Main.Main.Profile.AboutUs.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.client.Model.AboutUsModel
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.Main.Profile.AboutUs.Usecase.AboutUsUsecase
import kotlinx.coroutines.launch
import javax.inject.Inject

class AboutUsViewModel @Inject constructor(
    private val aboutUsUsecase: AboutUsUsecase
) : BaseViewModel() {

    val aboutUsLiveData = MutableLiveData<List<AboutUsModel>>()
    val aboutUsErrorLiveData = MutableLiveData<String>()

    fun getAboutUs() {
        viewModelScope.launch {
            when (val result = aboutUsUsecase.invoke()) {
                is UsecaseResult.Success -> aboutUsLiveData.value = result.data
                is UsecaseResult.Error -> aboutUsErrorLiveData.value = result.error.message
            }
        }
    }
}
