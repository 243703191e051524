package app.delivery.client.features.start.Splash.UseCase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.RTP.RequestAppRTPRepo
import app.delivery.client.core.Socket.EventRouter.EventRouter
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class Splash @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val appRepo: AppRepo,
    private val appLocalRepo: AppLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val requestAppRTPRepo: RequestAppRTPRepo,
    private val eventRouter: EventRouter
) : BaseUseCase()
