/*
 * Error state exposing nullable resource ids for icon, title, body, retry and close.
 */
package app.ui.state;

public interface ErrorState extends UiState {
    Integer getIconRes();

    Integer getTitleRes();

    Integer getBodyRes();

    Integer getRetryText();

    Integer getCloseText();
}
