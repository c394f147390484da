/*
 * An empty public class with no fields or methods of its own.
 */
package com.zalbelia.flsunworld;

public class EventAa {
}
