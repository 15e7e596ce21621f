/* Stand-in for the JPush Android SDK (cn.jpush.android), which Maven Central does not serve: only the members this app calls. */
package cn.jpush.android.api;

/**
 * Result of a tag or alias operation. The app only prints it, and no push service produces one
 * here, so it carries nothing.
 */
public class JPushMessage {
}
