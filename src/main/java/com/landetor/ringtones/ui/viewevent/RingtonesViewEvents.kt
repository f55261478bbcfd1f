package com.landetor.ringtones.ui.viewevent

import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData

/** A category row was tapped: open its ringtone list. */
open class CategoryListViewEvent(val categoryData: CategoryFullData) {
    val categoryFullData: CategoryFullData get() = categoryData
}

/** What a ringtone list posts to its screen. */
open class RingtoneListViewEvent {
    /** Open the ringtone's detail screen. */
    class Clicked(val ringtone: RingtoneFullData) : RingtoneListViewEvent()
}

typealias RingtoneDetailEvent = RingtoneListViewEvent.Clicked

/** Play or stop the row's preview. */
class RingtonePlayEvent(val ringtone: Ringtone, val position: Int) : RingtoneListViewEvent()

/** A locked pro ringtone was tapped. */
class ShowPremiumEvent(val ringtone: RingtoneFullData) : RingtoneListViewEvent()

/** The preview was stopped. */
object RingtoneStoppedEvent : RingtoneListViewEvent()
