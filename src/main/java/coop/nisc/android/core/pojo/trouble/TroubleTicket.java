package coop.nisc.android.core.pojo.trouble;

/**
 * An open trouble ticket on one of the member's telecom services.
 */
public class TroubleTicket {
    private String ticketNumber;

    public String getTicketNumber() {
        return ticketNumber;
    }
}
