package app.delivery.client.features.Main.Main.Profile.Transaction.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.Transaction.Usecase.TransactionListUsecase
import javax.inject.Inject

class TransactionViewModel @Inject constructor(
    private val transactionListUsecase: TransactionListUsecase
) : BaseViewModel()
