// Stand-in for the token library, which no registry serves: only what this project calls.
package com.vmware.horizon.common.api.token;

public class JWTException extends Exception {
    public JWTException(String message, Throwable cause) {
        super(message, cause);
    }
}
