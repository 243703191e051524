package app.delivery.client.Model

/**
 * A tab of a tab strip: its title and the icons it shows when selected and when not.
 */
data class TabModel(
    val title: String,
    var isSelected: Boolean,
    val selectedIconRes: Int,
    val unselectedIconRes: Int
)
