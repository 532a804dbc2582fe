// Stand-in for ironSource's web controller (shrunk name t_2): k() is its id, q0 keeps the messages sent.
package com.ironsource.sdk.controller;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final Sender q0 = new Sender();
    private final String id;

    public t_2(String id) {
        this.id = id;
    }

    public String k() {
        return id;
    }

    public static final class Sender {
        public final List<String> sent = new ArrayList<>();

        public synchronized void a(String message) {
            sent.add(message);
        }
    }
}
