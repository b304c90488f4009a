package app.ui.state;

/**
 * Kind of a failed request, in the order the error dialogs switch on: no connection (0), an API
 * error (1) and a server outage or timeout (2).
 */
public enum ErrorKind {
    NETWORK,
    API,
    SERVER_OUTAGE
}
