// Stand-in for ironSource's controller message types (shrunk name l_2): b_2 is a named message with its data.
package com.ironsource.sdk.controller;

public final class l_2 {
    public static final class b_2 {
        private final String name;
        private final Object data;

        public b_2(String name, Object data) {
            this.name = name;
            this.data = data;
        }

        public String a() {
            return name + ":" + data;
        }
    }
}
