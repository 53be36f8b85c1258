// Stand-in for the intra-mart platform's Identifier (unique id service): only the members this project calls.
package jp.co.intra_mart.foundation.service.client.information;

import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Hands out unique ids: 16 lower-case letters and digits (time in ms, a counter of this process
 * and a random part, each in base 36), usable as codes and file names.
 */
public class Identifier {

    private static final long COUNTER_RANGE = 36L * 36L * 36L * 36L;
    private static long counter;

    /**
     * @return a new unique id
     * @throws IOException never in the stand-in (the platform's id service is remote)
     */
    public String get() throws IOException {
        long sequence;
        synchronized (Identifier.class) {
            counter = (counter + 1) % COUNTER_RANGE;
            sequence = counter;
        }
        return base36(System.currentTimeMillis(), 8) + base36(sequence, 4)
                + base36(ThreadLocalRandom.current().nextLong(COUNTER_RANGE), 4);
    }

    private static String base36(long value, int width) {
        StringBuilder digits = new StringBuilder(Long.toString(value, 36));
        while (digits.length() < width) {
            digits.insert(0, '0');
        }
        return digits.toString();
    }
}
