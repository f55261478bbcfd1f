/*
 * Gives the ringtone screens' event classes extra names, so code can use either name for the same
 * type.
 */
package events

// The list view models post these; the screens read them as the viewevent classes.
typealias CategoryEvent = com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
/**
 * CategoryEvent and SearchCategorySelected name the same class, so an is-check or when branch on
 * one also matches the other.
 */
typealias SearchCategorySelected = com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
typealias RingtoneClicked = com.landetor.ringtones.ui.viewevent.RingtonePlayEvent
typealias PlayRingtoneEvent = com.landetor.ringtones.ui.viewevent.RingtonePlayEvent
/**
 * Both names point at the nested Clicked class, which carries the full ringtone data and no list
 * position.
 */
typealias RingtoneSelected = com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent.Clicked
typealias RingtoneSelectedEvent = com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent.Clicked
typealias RingtoneStopped = com.landetor.ringtones.ui.viewevent.RingtoneStoppedEvent
typealias PlaybackStopEvent = com.landetor.ringtones.ui.viewevent.RingtoneStoppedEvent
