package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.List;

/**
 * Server call for the directory of coops, searched before anyone is signed in.
 */
public interface CoopSearchProvider
{
	/**
	 * The coops whose name contains the given text; an empty list when none does.
	 */
	List<CoopDetail> searchByName(String name) throws DataProviderException;
}
