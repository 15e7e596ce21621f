/* Stand-in for Android-PickerView 4.1.x (com.contrarywind wheelview), which Maven Central does not serve: only the members this app calls. */
package com.contrarywind.interfaces;

/**
 * An option that gives the text a picker shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
