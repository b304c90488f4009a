// Bridge: x8.j_2 stands for coil.request.ImageRequest.Listener under its obfuscated member names (a = onSuccess,
// b = onStart, c = onError, onCancel()); the real callbacks hand on to them.
package x8;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public interface j_2 extends ImageRequest.Listener {
    void a(ImageRequest request, SuccessResult result);

    void b(ImageRequest request);

    void c(ImageRequest request, ErrorResult result);

    void onCancel();

    @Override
    default void onStart(ImageRequest request) {
        b(request);
    }

    @Override
    default void onSuccess(ImageRequest request, SuccessResult result) {
        a(request, result);
    }

    @Override
    default void onError(ImageRequest request, ErrorResult result) {
        c(request, result);
    }

    @Override
    default void onCancel(ImageRequest request) {
        onCancel();
    }
}
