package app.navigation.bottom

/**
 * The footer click callback receives the clicked bottom-navigation item id (the home fragments pass
 * `(Int) -> Unit` handlers).
 */
typealias FooterItem = Int
