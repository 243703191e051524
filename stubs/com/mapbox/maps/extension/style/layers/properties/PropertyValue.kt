// Stand-in for the Mapbox style extension's property value (not served).
package com.mapbox.maps.extension.style.layers.properties

open class PropertyValue<T>(val propertyName: String, val value: T)
