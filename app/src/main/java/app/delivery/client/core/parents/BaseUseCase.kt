package app.delivery.client.core.parents

/**
 * Parent of the use cases.
 */
abstract class BaseUseCase
