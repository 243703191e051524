package app.delivery.client.core.Map

import androidx.fragment.app.Fragment

// WIP placeholder until the map branch is merged
abstract class Map : Fragment()
