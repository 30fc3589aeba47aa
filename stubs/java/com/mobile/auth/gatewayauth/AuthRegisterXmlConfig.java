package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/**
 * Stands in for the Aliyun number-auth (one-click login) SDK (com.mobile.auth, not served), which is
 * unavailable here: the app falls back to its SMS login. A custom
 * layout for the login page, which is never shown.
 */
public class AuthRegisterXmlConfig {

    private AuthRegisterXmlConfig() {
    }

    public static class Builder {

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
