/*
 * Gives BaseActivity the language code from AppLocaleUsecase, which it applies to the resources
 * before the activity's super.onCreate.
 */
package app.delivery.client.core.parents.Activity.ViewModel

import app.delivery.client.GlobalUsecase.AppLocaleUsecase
import app.delivery.client.core.parents.BaseViewModel
import javax.inject.Inject

class BaseActivityViewModel @Inject constructor(
    private val appLocaleUsecase: AppLocaleUsecase
) : BaseViewModel() {

    /** The code of the app's language. */
    fun getAppLocale(): String = appLocaleUsecase.invoke()
}
