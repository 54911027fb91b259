package coop.nisc.android.core.pojo.miscellaneousreceivable;

import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.location.AddressFormat;

/**
 * Each status pairs a numeric id used by fromID with an active flag. Only OWES and PARTIALLY_PAID
 * are active.
 */
public enum InvoiceStatus {
    OWES(1, true),
    PAID(2, false),
    PARTIALLY_PAID(3, true),
    TRANSFERRED(4, false),
    VOIDED(5, false),
    WRITTEN_OFF(6, false);

    private final int id;
    private final boolean active;

    InvoiceStatus(int id, boolean active)
    {
        this.id = id;
        this.active = active;
    }

    public int getId() { return this.id; }

    public boolean isActive() { return this.active; }

    /** returns the InvoiceStatus for the specified ID, or null if a matching ID was not found.
     * @param id
     * @return InvoiceStatus for the specified ID, or null if a matching ID was not found
     */
    public static InvoiceStatus fromID(Integer id) {
        for(InvoiceStatus type: values()) {
            // A null id never matches, so fromID(null) always falls through to the null return.
            if (id != null && type.id == id) {
                return type;
            }
        }
        Logger.d(AddressFormat.class,"Could not find value for specified ID.");
        return null;
    }
}
