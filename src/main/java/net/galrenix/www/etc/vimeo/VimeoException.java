/*
 * Checked exception whose only state is the message string handed to Exception.
 */
package net.galrenix.www.etc.vimeo;

/**
 * The video server answered a request with an unexpected status.
 */
public class VimeoException extends Exception {

    public VimeoException(String message) {
        super(message);
    }
}
