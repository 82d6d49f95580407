/*
 * Captures a throwable's class name and message once, for the JSON writer to read through the two
 * getters.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

/**
 * The JSON body of an error response.
 */
public class ErrorMessage {

    private final String errorType;

    private final String errorMessage;

    public ErrorMessage(Throwable throwable) {
        errorType = throwable.getClass().getName();
        // Null when the throwable carries no message.
        errorMessage = throwable.getMessage();
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
