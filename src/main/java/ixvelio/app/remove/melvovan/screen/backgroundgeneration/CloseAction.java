/*
 * Error state whose shared CLOSE instance has no image, uses the common close string as its title,
 * and passes 15 as its third argument.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import ixvelio.app.remove.R;

import app.ui.state.GenericErrorState;

public final class CloseAction extends GenericErrorState {
    public static final CloseAction CLOSE = new CloseAction(null, R.string.common_close, 15);
    public CloseAction(Integer image_res, Integer title_res, int desc_res) {
        super(image_res, title_res, desc_res);
    }
}
