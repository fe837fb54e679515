/*
 * The checked exception of this thrift code; the binary protocol wraps each IOException in it as
 * the cause.
 */
package com.google.android.common.thrift;

public class TException extends Exception {
    public TException() {
    }

    public TException(String message) {
        super(message);
    }

    public TException(Throwable cause) {
        super(cause);
    }

    public TException(String message, Throwable cause) {
        super(message, cause);
    }
}
