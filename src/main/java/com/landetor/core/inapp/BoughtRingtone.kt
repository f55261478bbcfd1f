/*
 * Declares BoughtRingtone, a class with no members or behavior.
 */
package com.landetor.core.inapp

class BoughtRingtone
