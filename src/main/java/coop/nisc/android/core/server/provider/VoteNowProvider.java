package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.server.response.DataProviderException;

import java.util.HashMap;

/**
 * Server calls of Vote Now: the members the signed-in user may vote for and a one-time token that
 * the co-op's voting site takes.
 */
public interface VoteNowProvider
{
	/**
	 * Member id to member name; empty when the user may vote for no member.
	 */
	HashMap<Integer, String> getMemberNames() throws DataProviderException;

	String getVoteNowToken(String memberId) throws DataProviderException;
}
