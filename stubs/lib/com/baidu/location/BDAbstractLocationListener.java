/* Stand-in for the Baidu Location SDK (com.baidu.location), which Maven Central does not serve: only the members this app calls. */
package com.baidu.location;

/**
 * Receives location results.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
