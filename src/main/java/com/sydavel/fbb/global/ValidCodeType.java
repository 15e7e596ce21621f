package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ValidCodeType {
    int AGENT_REGISTER = 0;
    int USER_LOGIN = 1;

    /**
     * Marker annotation with no members. The int codes sit on the enclosing interface.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
