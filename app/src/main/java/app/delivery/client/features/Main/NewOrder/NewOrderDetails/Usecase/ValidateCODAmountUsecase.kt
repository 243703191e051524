/*
 * Checks a typed cash-on-delivery amount before it is sent. Blank means 0, and a non-number or
 * negative fails with the same error codAmountError builds. A value above the maximum fails with a
 * message that shows the maximum formatted in the app currency.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase

import android.content.Context
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.currency
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.OperationError
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class ValidateCODAmountUsecase @Inject constructor(
    private val context: Context
) : BaseUseCase() {

    /** Takes an empty amount (no cash to collect) or one from 0 to maxCodAmount. */
    fun execute(text: String, maxCodAmount: Double): UsecaseResult<Boolean> {
        // For example, "" gives 0, " 12.5 " gives 12.5, and "x" gives -1, which is then treated as
        // invalid.
        val amount = if (text.isBlank()) 0.0 else text.trim().toDoubleOrNull() ?: -1.0
        if (amount < 0) {
            // The !! holds because text giving a negative amount is never blank, so codAmountError
            // returns an error for it.
            return UsecaseResult.Error(codAmountError(text)!!)
        }
        // An amount equal to the maximum passes; for example, 100 with maxCodAmount 100 succeeds.
        if (amount > maxCodAmount) {
            return UsecaseResult.Error(OperationError.Builder(ValidationError.CodAmountInvalid,
                String.format(context.getString(R.string.max_cod_amount), AndroidUtilities.formatPrice(maxCodAmount, currency))).build())
        }
        return UsecaseResult.Success(true)
    }
}
