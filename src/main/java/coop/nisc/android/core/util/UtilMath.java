package coop.nisc.android.core.util;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * General purpose math utility. If something can be reduced down to a formula or single mathematical problem, then this class is a GOOD place to put it!
 */
public final class UtilMath {
	/**
	 * Private so the class is only used through its static methods and is never instantiated.
	 */
	private UtilMath(){}

	/** max 
	 * Method to get the greatest int of any given list.
	 * @param INT... numbers to test
	 * @return INT max value
	 **/
	public static int max( int... numbers )
	{
		//Null Check
		if( numbers == null )
			throw new IllegalArgumentException( "[numbers] cannot be null" );
		
		//Quick return for degenerate list
		if( numbers.length == 1 )
			return numbers[ 0 ];
		
		//Check all values
		int max = numbers[ 0 ];
		// An empty array fails at numbers[0] just above with ArrayIndexOutOfBoundsException. Only
		// a null array is reported as IllegalArgumentException.
		for( int i = 1; i < numbers.length; i++ )
		{	 if( numbers[ i ] > max ) 
				max = numbers[ i ];
		}
		
		return max;
	}
	
	/** max 
	 * Method to get the greatest long of any given list.
	 * @param LONG... numbers to test
	 * @return LONG max value
	 **/
	public static long max( long... numbers )
	{
		//Null Check
		if( numbers == null )
			throw new IllegalArgumentException( "[numbers] cannot be null" );
		
		//Quick return for degenerate list
		if( numbers.length == 1 )
			return numbers[ 0 ];
		
		//Check all values
		long max = numbers[ 0 ];
		for( int i = 1; i < numbers.length; i++ )
		{	 if( numbers[ i ] > max ) 
				max = numbers[ i ];
		}
		
		return max;
	}
	
	/** max 
	 * Method to get the greatest float of any given list.
	 * @param FLOAT... numbers to test
	 * @return FLOAT max value
	 **/
	public static float max( float... numbers )
	{
		//Null Check
		if( numbers == null )
			throw new IllegalArgumentException( "[numbers] cannot be null" );
		
		//Quick return for degenerate list
		if( numbers.length == 1 )
			return numbers[ 0 ];
		
		//Check all values
		float max = numbers[ 0 ];
		// NaN never compares greater, so a NaN in the first slot is returned and a NaN anywhere
		// else is skipped. The double version below behaves the same way.
		for( int i = 1; i < numbers.length; i++ )
		{	 if( numbers[ i ] > max ) 
				max = numbers[ i ];
		}
		
		return max;
	}
	
	/** max 
	 * Method to get the greatest double of any given list.
	 * @param DOUBLE... numbers to test
	 * @return DOUBLE max value
	 **/
	public static double max( double... numbers )
	{
		//Null Check
		if( numbers == null )
			throw new IllegalArgumentException( "[numbers] cannot be null" );
		
		//Quick return for degenerate list
		if( numbers.length == 1 )
			return numbers[ 0 ];
		
		//Check all values
		double max = numbers[ 0 ];
		for( int i = 1; i < numbers.length; i++ )
		{	 if( numbers[ i ] > max ) 
				max = numbers[ i ];
		}
		
		return max;
	}
	
	/** max 
	 * Method to get the greatest BigDecimal of any given list.
	 * @param BigDecimal... numbers to test
	 * @return BigDecimal max value
	 **/
	public static BigDecimal max( BigDecimal... numbers )
	{
		//Null Check
		if( numbers == null )
			throw new IllegalArgumentException( "[numbers] cannot be null" );
		
		//Quick return for degenerate list
		if( numbers.length == 1 )
			return numbers[ 0 ];
		
		//Check all values
		BigDecimal max = numbers[ 0 ];
		// compareTo ignores scale and the test is strict. Among equal values such as 2.0 and 2.00,
		// the first one seen is returned.
		for( int i = 1; i < numbers.length; i++ )
		{	 if( max.compareTo( numbers[ i ] ) < 0 ) 
				max = numbers[ i ];
		}
		
		return max;
	}
	
	/** max 
	 * Method to get the greatest BigInteger of any given list.
	 * @param BigInteger... numbers to test
	 * @return BigInteger max value
	 **/
	public static BigInteger max( BigInteger... numbers )
	{
		//Null Check
		if( numbers == null )
			throw new IllegalArgumentException( "[numbers] cannot be null" );
		
		//Quick return for degenerate list
		if( numbers.length == 1 )
			return numbers[ 0 ];
		
		//Check all values
		BigInteger max = numbers[ 0 ];
		// A null element throws NullPointerException in compareTo, unless the array holds only
		// that one element.
		for( int i = 1; i < numbers.length; i++ )
		{	 if( max.compareTo( numbers[ i ] ) < 0 ) 
				max = numbers[ i ];
		}
		
		return max;
	}
	
	/** almostEqual 
	 * Method to determine if two float values are "almost equal".
	 * @param float a - first value to check
	 * @param float b - second value to check
	 * @return boolean whether the two values are +/- 0.0000001 from one another
	 **/
	public static boolean almostEqual( float a, float b )
	{
		// The float difference is widened to double for the comparison. A difference exactly equal
		// to the tolerance counts as not equal.
		return Math.abs( a - b ) < 0.0000001;
	}
	
	/** isGreaterThanZero 
	 * Determines if the value passed is greater than zero.
	 * @param BigDecimal value - the value to check
	 * @return boolean whether the value is greater than zero, false otherwise (or null)
	 **/
	public static boolean isGreaterThanZero( BigDecimal value )
	{
		// BigDecimal.compareTo returns exactly -1, 0 or 1, so these equality tests are exact.
		// Scale is ignored, so 0.00 counts as zero.
		return null != value && BigDecimal.ZERO.compareTo( value ) == -1;
	}
	
	/** isEqualToZero 
	 * Determines if the value passed is equal to zero.
	 * @param BigDecimal value - the value to check
	 * @return boolean whether the value is equal to zero, false otherwise (or null)
	 **/
	public static boolean isEqualToZero( BigDecimal value )
	{
		return null != value && BigDecimal.ZERO.compareTo( value ) == 0;
	}
	
	/** isLessThanZero 
	 * Determines if the value passed is less than zero.
	 * @param BigDecimal value - the value to check
	 * @return boolean whether the value is less than zero, false otherwise (or null)
	 **/
	public static boolean isLessThanZero( BigDecimal value )
	{
		// Comparing ZERO to a negative value gives 1.
		return null != value && BigDecimal.ZERO.compareTo( value ) == 1;
	}
	
	/**
	 * Checks if a value is within a range.
	 *
	 * @param value the value to check
	 * @param min the inclusive minimum
	 * @param max the inclusive maximum
	 * @return true, if in range
	 */
	public static boolean inRange( int value, int min, int max ) {
		// Both bounds are inclusive. If min is greater than max, no value is in range.
		return value >= min && value <= max;
	}
	
	public static double percentOf(int number, int percentage) {
		double result = 0;
		
		// If either argument is zero, the result is 0.0 without any arithmetic.
		if( number != 0 && percentage != 0 ) {
			// The cast comes before the division so the fraction is kept. percentOf(200, 15) gives
			// 15 / 100.0 = 0.15, and 200 * 0.15 = 30.0.
			double dblPct = (double) percentage / 100;
			result = number * dblPct;
		}
		
		return result;
	}
}
