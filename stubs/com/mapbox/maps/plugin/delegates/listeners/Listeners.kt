// Stand-in for the Mapbox Maps SDK's legacy map event listeners (not served).
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.*

fun interface OnCameraChangeListener { fun onCameraChanged(event: CameraChanged) }
fun interface OnMapIdleListener { fun onMapIdle(event: MapIdle) }
fun interface OnMapLoadedListener { fun onMapLoaded(event: MapLoaded) }
fun interface OnRenderFrameFinishedListener { fun onRenderFrameFinished(event: RenderFrameFinished) }
fun interface OnRenderFrameStartedListener { fun onRenderFrameStarted(event: RenderFrameStarted) }
fun interface OnSourceRemovedListener { fun onSourceRemoved(event: SourceRemoved) }
fun interface OnStyleDataLoadedListener { fun onStyleDataLoaded(event: StyleDataLoaded) }
fun interface OnStyleImageMissingListener { fun onStyleImageMissing(event: StyleImageMissing) }
fun interface OnStyleImageUnusedListener { fun onStyleImageUnused(event: StyleImageRemoveUnused) }
