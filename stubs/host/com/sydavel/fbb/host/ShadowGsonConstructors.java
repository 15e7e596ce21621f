/*
 * Part of the host: Gson builds an object through its class's no-argument constructor, made
 * accessible by reflection. On a phone that works for every class; the JDK that runs the host keeps
 * the private constructors of java.lang closed (java.lang.Void's, for an answer with no data:
 * BaseBean<Void>), and Gson 2.8 fails on that. Here Gson then uses its other way of making the
 * object, as it does for classes with no such constructor.
 */
package com.sydavel.fbb.host;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.InaccessibleObjectException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(className = "com.google.gson.internal.ConstructorConstructor", isInAndroidSdk = false)
public class ShadowGsonConstructors {
    @RealObject
    private Object real;

    @Implementation
    protected ObjectConstructor<?> newDefaultConstructor(Class<?> rawType) {
        try {
            return reflector(Constructors.class, real).newDefaultConstructor(rawType);
        } catch (InaccessibleObjectException closedByTheJdk) {
            return null;
        }
    }

    @ForType(className = "com.google.gson.internal.ConstructorConstructor")
    interface Constructors {
        @Direct
        ObjectConstructor<?> newDefaultConstructor(Class<?> rawType);
    }
}
