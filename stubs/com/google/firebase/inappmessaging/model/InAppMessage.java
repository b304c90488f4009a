// Stand-in for the Firebase SDK (firebase-inappmessaging): a campaign message to display (none arrives here: no server).
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
