/*
 * Abstract base type for UninitializedState, LoadingState, SuccessState and ErrorState.
 */
package app.editor.actions;

public abstract class EditorState {}
