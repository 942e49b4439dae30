// Stand-in for the Facebook Audience Network SDK's internals: a subscriber to one type of event
// on the event bus e.
package com.facebook.ads.internal.o;

public abstract class f<T> {
    /**
     * The type of event this subscriber takes.
     */
    public abstract Class<T> a();

    public abstract void a(T event);
}
