/*
 * Abstract class with no members and no behavior.
 */
package com.landetor.animatedcallscreen.activities;

public abstract class CallActivityMarker {
}
