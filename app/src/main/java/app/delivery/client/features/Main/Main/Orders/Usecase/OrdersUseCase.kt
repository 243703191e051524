/*
 * Loads one page of the customer's orders: invoke asks orderRepo.getOrders for page and perPage,
 * turns each raw item into an OrdersListModel with fromJson, and collects the results into a new
 * ArrayList in the order the repository gave. A repository error is passed on unchanged, and an
 * empty page yields an empty list rather than an error.
 */
package app.delivery.client.features.Main.Main.Orders.Usecase

import app.delivery.client.GlobalUsecase.ManageCalenderUsecase
import app.delivery.client.Model.OrdersListModel
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.RepoResult
import app.delivery.client.core.parents.Result.UsecaseResult
import javax.inject.Inject

class OrdersUseCase @Inject constructor(
    private val orderRepo: OrderRepo,
    private val customerLocalRepo: CustomerLocalRepo,
    private val manageCalenderUsecase: ManageCalenderUsecase,
    private val qCalendar: QCalendar
) : BaseUseCase() {

    /** The customer's orders from the server, latest first: page (from 1) of perPage. */
    suspend fun invoke(page: Int, perPage: Int): UsecaseResult<ArrayList<OrdersListModel>> =
        when (val result = orderRepo.getOrders(page, perPage)) {
            is RepoResult.Success -> UsecaseResult.Success(result.data.mapTo(ArrayList()) { OrdersListModel.fromJson(it) })
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
