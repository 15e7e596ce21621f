/*
 * Empty event class with no fields; receivers can only react to its type.
 */
package com.sydavel.fbb.bus.event;

public class GpsListEvent {
}
