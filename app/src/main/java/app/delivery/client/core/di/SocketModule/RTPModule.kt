/*
 * Wires the socket layer in dependency order. CustomSocket runs over the shared OkHttpClient,
 * RTPSender writes through it, and RequestAppRTPRepo sits over the sender. EventRouter dispatches
 * socket events to OrderController or DefaultEventController.
 */
package app.delivery.client.core.di.SocketModule

import android.content.Context
import app.delivery.client.GlobalUsecase.CustomerInfoUsecase
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.RTP.RequestAppRTPRepo
import app.delivery.client.core.Socket.CustomSocket
import app.delivery.client.core.Socket.EventRouter.DefaultEventController
import app.delivery.client.core.Socket.EventRouter.EventRouter
import app.delivery.client.core.Socket.EventRouter.OrderController
import app.delivery.client.core.Socket.RTPSender
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * The real-time side: the socket and what listens and sends on it.
 */
@Module
class RTPModule {

    /**
     * Takes the same OkHttpClient as the REST calls rather than a client of its own.
     */
    @Provides
    @Singleton
    fun provideSocket(okHttpClient: OkHttpClient, customerLocalRepo: CustomerLocalRepo, appLocalRepo: AppLocalRepo): CustomSocket =
        CustomSocket(okHttpClient, customerLocalRepo, appLocalRepo)

    @Provides
    @Singleton
    fun provideRTPSender(
        socket: CustomSocket,
        customerLocalRepo: CustomerLocalRepo,
        appLocalRepo: AppLocalRepo,
        authLocalRepo: AuthLocalRepo,
        context: Context
    ): RTPSender = RTPSender(socket, customerLocalRepo, appLocalRepo, authLocalRepo, context)

    @Provides
    @Singleton
    fun provideRequestAppRTPRepo(rtpSender: RTPSender): RequestAppRTPRepo = RequestAppRTPRepo(rtpSender)

    /**
     * OrderController needs CustomerInfoUsecase, so that use case must be provided somewhere in
     * the graph.
     */
    @Provides
    @Singleton
    fun provideOrderController(customerInfoUsecase: CustomerInfoUsecase): OrderController =
        OrderController(customerInfoUsecase)

    @Provides
    @Singleton
    fun provideDefaultEventController(): DefaultEventController = DefaultEventController()

    /**
     * The router gets the same singleton socket the sender writes to, so incoming and outgoing
     * events share one connection.
     */
    @Provides
    @Singleton
    fun provideEventRouter(
        socket: CustomSocket,
        orderController: OrderController,
        defaultEventController: DefaultEventController
    ): EventRouter = EventRouter(socket, orderController, defaultEventController)
}
