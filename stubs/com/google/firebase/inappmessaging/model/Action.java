// Stand-in for the Firebase SDK (firebase-inappmessaging): a message button's action.
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
