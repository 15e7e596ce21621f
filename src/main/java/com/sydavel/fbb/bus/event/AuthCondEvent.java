/*
 * Event wrapping one condition string, which is set in the constructor and cannot be changed
 * afterwards because there is no setter.
 */
package com.sydavel.fbb.bus.event;

public class AuthCondEvent {
    private String condition;

    public AuthCondEvent(String condition) {
        this.condition = condition;
    }

    public String getCondition() {
        return condition;
    }
}
