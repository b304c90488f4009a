/*
 * Empty base type for the process states such as Idle and Success.
 */
package app.state;

public abstract class ProcessState {
}
