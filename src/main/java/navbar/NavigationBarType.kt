package navbar

/** Which header bar the ringtones home shows for a navigation state (NavigationStateMapper kind 4). */
enum class NavigationBarType { DYNAMIC_FEATURE, NO_BUTTON, DEFAULT }
