// Stand-in for the Queue-it waiting-room SDK's QueueITException (com.queue_it.androidsdk), because the registry does not serve it.
package com.queue_it.androidsdk;

/** Thrown by the waiting-room SDK when a queue cannot be entered or restarted. */
public class QueueITException extends Exception {

    public QueueITException(String message) {
        super(message);
    }
}
