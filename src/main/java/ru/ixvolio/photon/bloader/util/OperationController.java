/*
 * Paces a loop at a fixed tick rate. The caller records the start of each tick with
 * updateLastTickTime, and calculateSleepTime then gives the milliseconds left in that tick's
 * budget.
 */
package ru.ixvolio.photon.bloader.util;

public class OperationController {
    private final int ticks;
    private final int millisForTick;

    private long lastTickTime;

    public OperationController(int tickPerSecond) {
        ticks = tickPerSecond;
        // This is integer division: 60 ticks per second gives 16 ms, not 16.67, and 0 throws
        // ArithmeticException.
        millisForTick = 1000 / ticks;
    }

    public int getTicksInSecond() {
        return ticks;
    }

    public int getMillisForTick() {
        return millisForTick;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public void updateLastTickTime() {
        lastTickTime = getCurrentTime();
    }

    public long getLastTickTime() {
        return lastTickTime;
    }

    public long calculateSleepTime() {
        // Negative when the tick overran; before the first update lastTickTime is 0, so the result
        // is hugely negative.
        return getMillisForTick() - getDifference();
    }

    private long getDifference() {
        return getCurrentTime() - getLastTickTime();
    }
}
