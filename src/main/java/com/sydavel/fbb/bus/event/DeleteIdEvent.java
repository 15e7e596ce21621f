/*
 * Event carrying one public deletedId string, which the sender writes directly.
 */
package com.sydavel.fbb.bus.event;

public class DeleteIdEvent {
    public String deletedId;
}
