/*
 * Receives the adapter position of a tapped row from each of the three car adapters.
 */
package com.ellezo.remotesign.sign.cars.view;

public interface OnAdapterClickListener {
    void onItemClick(int position);
}
