// Stand-in for React Native's Promise: keeps the outcome.
package com.facebook.react.bridge;

/**
 * React Native's Promise is an interface, not this class.
 */
public class Promise {
    public boolean resolved;
    public Object value;
    public String code;
    public String message;

    public void resolve(Object value) {
        this.resolved = true;
        this.value = value;
    }

    public void reject(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
