package com.tuya.smart.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tuya SDK's (not served) entry: its own event bus (not the app's EventBus), on
 * which screens register for the SDK's events.
 */
public class TuyaSdk {
    private static final Bus BUS = new Bus();

    public static Bus getEventBus() {
        return BUS;
    }

    /** The SDK's event bus: keeps its subscribers. */
    public static final class Bus {
        /**
         * Only kept: this stub never delivers events to subscribers, unlike the SDK's bus.
         */
        private final List<Object> subscribers = new ArrayList<>();

        public synchronized void register(Object subscriber) {
            if (!subscribers.contains(subscriber)) {
                subscribers.add(subscriber);
            }
        }

        public synchronized void unregister(Object subscriber) {
            subscribers.remove(subscriber);
        }
    }
}
