// Stands in for the host's id generator: a new random 8-letter lower-case string on each call.
package kd.ebg.aqap.common.core.utils;

import java.util.concurrent.ThreadLocalRandom;

public class Sequence {
    public static String gen8SequenceLowerCase() {
        char[] chars = new char[8];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) ('a' + ThreadLocalRandom.current().nextInt(26));
        }
        return new String(chars);
    }
}
