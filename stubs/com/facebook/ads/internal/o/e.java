// Stand-in for the Facebook Audience Network SDK's internals: an event bus that hands each
// posted event to the subscribers of that event's type.
package com.facebook.ads.internal.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e {
    private final Map<Class<?>, List<f<?>>> subscribers = new HashMap<>();

    public void a(f<?>... added) {
        for (f<?> subscriber : added) {
            subscribers.computeIfAbsent(subscriber.a(), type -> new ArrayList<>()).add(subscriber);
        }
    }

    public void b(f<?>... removed) {
        for (f<?> subscriber : removed) {
            List<f<?>> list = subscribers.get(subscriber.a());
            if (list != null) {
                list.remove(subscriber);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void c(Object event) {
        List<f<?>> list = subscribers.get(event.getClass());
        if (list != null) {
            for (f<?> subscriber : new ArrayList<>(list)) {
                ((f<Object>) subscriber).a(event);
            }
        }
    }
}
