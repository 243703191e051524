package app.delivery.client.Entities

import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.ServiceOptionModel

/**
 * Rules on a service's options.
 */
object ServiceEntity {

    /** Unselects every option of the service. */
    fun resetOptions(service: ServiceModel) {
        service.options.forEach { it.isSelected = false }
    }

    /** Selects each of options that selected holds (by id); options selected lacks stay as they are. */
    fun selectOptions(options: ArrayList<ServiceOptionModel>, selected: ArrayList<ServiceOptionModel>) {
        // Matching is by id, not by object, so equal options from another list count; ids absent
        // from options are ignored.
        options.forEach { option ->
            if (selected.any { it.id == option.id }) option.isSelected = true
        }
    }
}
