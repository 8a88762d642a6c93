/*
 * Holds the prefix table and random source used for IMEI generation. ImeiScreensTest checks that
 * every generated IMEI begins with one of these prefixes.
 */
package app.imei.util;

import java.util.Random;

/**
 * What GenerateFragment draws an IMEI from: a two-digit reporting body prefix, then 12 random
 * digits, so that the payload before the check digit has 14 digits.
 */
public final class ImeiGenerator {
    public static final String[] prefixes = {"01", "35", "44", "49", "86", "99"};

    public static final Random random = new Random();
}
