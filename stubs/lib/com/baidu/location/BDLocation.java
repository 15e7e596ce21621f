/* Stand-in for the Baidu Location SDK (com.baidu.location), which Maven Central does not serve: only the members this app calls. */
package com.baidu.location;

/**
 * A location result. Positioning is a device, so results are built by whoever feeds the
 * listener (a host or test), with setAddr.
 */
public class BDLocation {
    private Address mAddress = new Address.Builder().build();

    public Address getAddress() {
        return mAddress;
    }

    public void setAddr(Address address) {
        mAddress = address == null ? new Address.Builder().build() : address;
    }
}
