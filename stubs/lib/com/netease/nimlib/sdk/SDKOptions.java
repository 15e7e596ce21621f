/* Stand-in for the NetEase NIM SDK (com.netease.nimlib), which Maven Central does not serve at a usable version: only the members this app calls. */
package com.netease.nimlib.sdk;

/**
 * SDK options; the app passes none.
 */
public class SDKOptions {
}
