// Stand-in for the bundled editing SDK's VisualCustomFilter: a user shader filter the player can register.
package com.alvaza.models;

public class VisualCustomFilter {
    private final Object filter = new Object();

    public Object getFilterInternl() {
        return filter;
    }
}
