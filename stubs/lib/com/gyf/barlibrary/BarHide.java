/* Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which Maven Central does not serve: only the members this app calls. */
package com.gyf.barlibrary;

public enum BarHide {
    /** Hide the status bar only. */
    FLAG_HIDE_STATUS_BAR,
    /** Hide the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}
