package coop.nisc.android.core.pojo.location;

import coop.nisc.android.core.log.impl.Logger;

/**
 * AddressFormat - This enum defines possible values for the AddressFormat, used to determine which
 *                 format to return for addresses (zip or post code).
 */
public enum AddressFormat
{
    /** US - US address format */
    US(1),

    /** CANADA - Canadian address format */
    CANADA(2),

    /** OTHER - Other address format */
    OTHER(3);

    /** id - The ID associated with AddressFormat */
    private final int id;

    /**
     * @param id int
     */
    AddressFormat(int id)
    {
        this.id = id;
    }

    /**
     * @return int id.
     */
    public int getId()
    {
        return id;
    }

    /**
     * @param ID Integer
     * @return  AddressFormat, or null if no format has the ID
     */
    public static AddressFormat fromID(Integer ID)
    {
        for (AddressFormat e : AddressFormat.values())
        {
            // Checking null first keeps the unboxing of ID from throwing. A null ID matches
            // nothing, is logged, and yields null like any unknown ID.
            if (ID != null && e.id == ID)
                return e;
        }

        Logger.d(AddressFormat.class, "Could not find value for specified ID.");

        return null;
    }
}
