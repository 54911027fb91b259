package coop.nisc.android.core.event.paperbills;

/**
 * Posted on the bus when the member's paper-bill choice could not be saved on the server.
 */
public class UpdatePaperlessBillsFailedEvent {
}
