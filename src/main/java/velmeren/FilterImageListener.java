package velmeren;

import android.view.View;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import ixvelio.app.remove.R;

/**
 * Image-load listener of the thumbnail items: once the thumbnail request ends, loaded or failed,
 * the item's loading indicator (shown on every bind) is hidden. kind picks the item: 0 the backdrop
 * item (VelmeRenView) and 1 the cloth item (loading_progress), 2 the AI hair style item (loading),
 * 3 the LUT filter item (progress).
 */
public final class FilterImageListener implements ImageRequest.Listener {
    public final View view;
    public final int kind;

    public FilterImageListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        hideLoading();
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        hideLoading();
    }

    private void hideLoading() {
        int loadingId;
        switch (this.kind) {
            case 2:
                loadingId = R.id.loading;
                break;
            case 3:
                loadingId = R.id.progress;
                break;
            default:
                loadingId = R.id.loading_progress;
                break;
        }
        this.view.findViewById(loadingId).setVisibility(View.GONE);
    }
}
