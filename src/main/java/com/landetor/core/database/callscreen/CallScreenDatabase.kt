/*
 * Room database holding the call screen tables, which callers reach through getCallScreenDao.
 */
package com.landetor.core.database.callscreen

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.database.callscreen.entity.CallScreen
import com.landetor.core.database.callscreen.entity.CallScreenCategory
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName
import com.landetor.core.database.callscreen.entity.CallScreenFavorites
import com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories
import com.landetor.core.database.callscreen.entity.ContactCallScreenSelection
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection

/**
 * Every table the DAO queries must be listed here. Changing an entity's columns requires raising
 * version above 1 and adding a migration. exportSchema writes the schema as JSON at build time
 * when a schema location is configured.
 */
@Database(entities = [
    CallScreenCategory::class,
    CallScreenCategoryName::class,
    CallScreen::class,
    CallScreenUnlockedCategories::class,
    CallScreenFavorites::class,
    DefaultCallScreenSelection::class,
    ContactCallScreenSelection::class], version = 1, exportSchema = true)
abstract class CallScreenDatabase : RoomDatabase() {
    abstract fun getCallScreenDao(): CallScreenDAO
}
