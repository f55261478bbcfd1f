package app.navigation.bottom

/**
 * A footer (bottom navigation) item as the module homes' click handlers receive it: its menu
 * item id.
 */
typealias FooterItem = Int
