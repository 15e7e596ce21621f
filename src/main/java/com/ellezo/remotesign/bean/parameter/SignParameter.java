/*
 * Lets a host app fill a launch parameter step by step: each Builder setter writes one protected
 * field inherited from LaunchSignParameter and returns the builder, so the calls can be chained,
 * and build hands back the object that was filled.
 */
package com.ellezo.remotesign.bean.parameter;

/**
 * The launch parameter a host app hands to SplashActivity under "parameter_signlaunch".
 */
public class SignParameter extends LaunchSignParameter {

    public static class Builder {
        /**
         * Each builder owns one instance, and build returns that same object rather than a copy,
         * so a setter called after build still changes the returned parameter, and a second build
         * returns the same object.
         */
        private final SignParameter parameter = new SignParameter();

        public Builder setBankCode(String bankCode) {
            parameter.bankCode = bankCode;
            return this;
        }

        public Builder setAssurerNo(String assurerNo) {
            parameter.assurerNo = assurerNo;
            return this;
        }

        public Builder setOrderNo(String orderNo) {
            parameter.orderNo = orderNo;
            return this;
        }

        public Builder setRegFrom(String regFrom) {
            parameter.regFrom = regFrom;
            return this;
        }

        public Builder setBaseEsb(String baseEsb) {
            parameter.baseEsb = baseEsb;
            return this;
        }

        public Builder setUserType(int userType) {
            parameter.userType = userType;
            return this;
        }

        public Builder setBusinessType(int businessType) {
            parameter.businessType = businessType;
            return this;
        }

        public SignParameter build() {
            return parameter;
        }
    }
}
