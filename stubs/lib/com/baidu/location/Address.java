/* Stand-in for the Baidu Location SDK (com.baidu.location), which Maven Central does not serve: only the members this app calls. */
package com.baidu.location;

/**
 * Reverse-geocoded address of a location.
 */
public final class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    /** The whole address as one line. */
    public final String address;

    private Address(Builder builder) {
        province = builder.province;
        city = builder.city;
        district = builder.district;
        street = builder.street;
        address = builder.address;
    }

    public static class Builder {
        private String province;
        private String city;
        private String district;
        private String street;
        private String address;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
