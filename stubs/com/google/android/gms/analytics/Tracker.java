// Stand-in for Google Analytics' Tracker: only the type of GDActivity's field.
package com.google.android.gms.analytics;

/**
 * Empty, unlike Google Analytics' Tracker.
 */
public class Tracker {
}
