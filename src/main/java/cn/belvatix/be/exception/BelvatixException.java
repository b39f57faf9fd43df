/*
 * One checked exception type for the auth helpers; the two-argument constructor keeps the
 * underlying cause for stack traces.
 */
package cn.belvatix.be.exception;

/**
 * Checked failure of the shared auth helpers (signing, password hashing); the cause carries the
 * underlying crypto error.
 */
public class BelvatixException extends Exception {

    public BelvatixException(String message) {
        super(message);
    }

    public BelvatixException(String message, Throwable cause) {
        super(message, cause);
    }
}
